/*
 * Base binding that wraps one SelectComponent and holds two variables, the BuilderSelect data and
 * an OnActionListener, for a concrete subclass to bind.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.SelectComponent;
import io.swit.base.customviews.builder.data.BuilderSelect;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class SelectBinding extends ViewDataBinding {
    @Bindable
    protected OnActionListener actionListener;
    @Bindable
    protected BuilderSelect builderSelect;
    public final SelectComponent selectComponent;

    protected SelectBinding(Object obj, View view, SelectComponent selectComponent) {
        // Zero observed local fields, so the base class registers no field listeners.
        super(obj, view, 0);
        this.selectComponent = selectComponent;
    }

    public static SelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated unattached, and the cast holds only when the layout's generated
        // binding extends this class.
        return (SelectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_builder_container_select, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
