/*
 * Abstract data binding for the item_builder_button layout, whose one named view is a
 * ButtonComponent. It carries a bindable BuilderButton and an OnActionListener for the generated
 * subclass's bindings. inflate is the way to create it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;
import io.swit.base.customviews.builder.data.BuilderButton;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class BuilderButtonBinding2 extends ViewDataBinding {
    @Bindable
    protected OnActionListener actionListener;
    @Bindable
    protected BuilderButton button;
    public final ButtonComponent buttonView;

    protected BuilderButtonBinding2(Object obj, View view, ButtonComponent buttonView2) {
        super(obj, view, 0);
        this.buttonView = buttonView2;
    }

    /**
     * Inflates detached (attachToParent false) with the default binding component. parent only
     * lends layout params.
     */
    public static BuilderButtonBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (BuilderButtonBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_button, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
