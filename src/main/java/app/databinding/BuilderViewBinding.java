/*
 * Abstract data binding for the builder_view layout; it exposes no child views and one bindable
 * BuilderView variable for a subclass to apply.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.data.BuilderView;

public abstract class BuilderViewBinding extends ViewDataBinding {

    @Bindable
    protected BuilderView builderView;

    protected BuilderViewBinding(Object bindingObject, View root) {
        super(bindingObject, root, 0);
    }

    public static BuilderViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates through the default binding component and leaves the root unattached, so the
        // caller adds it to the parent.
        return (BuilderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.builder_view, root, false, DataBindingUtil.getDefaultComponent());
    }
}
