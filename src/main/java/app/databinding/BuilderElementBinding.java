/*
 * Abstract data-binding base with no view fields and one bindable BuilderElement. inflate builds
 * the concrete binding from the item_builder_empty layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.data.BuilderElement;

public abstract class BuilderElementBinding extends ViewDataBinding {

    @Bindable
    protected BuilderElement element;

    /**
     * The 0 is the count of observable fields this binding tracks, so no field change here
     * triggers a rebind.
     */
    protected BuilderElementBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    /**
     * The returned root is not attached to viewGroup, so the caller must add it.
     */
    public static BuilderElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (BuilderElementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_builder_empty, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
