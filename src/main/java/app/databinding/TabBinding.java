/*
 * Abstract data binding for the item_builder_tab layout with one TabComponent view and two
 * bindable variables, an OnActionListener and a BuilderTabs value; the class itself declares no
 * setters for them.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TabComponent;
import io.swit.base.customviews.builder.data.BuilderTabs;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class TabBinding extends ViewDataBinding {
    @NonNull
    public final TabComponent tabComponent;

    @Bindable
    protected OnActionListener mActionListener;

    @Bindable
    protected BuilderTabs mTabs;

    protected TabBinding(Object _bindingComponent, View _root, TabComponent tabComponent) {
        super(_bindingComponent, _root, 0);
        this.tabComponent = tabComponent;
    }

    @NonNull
    public static TabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Detached inflation: parent only lends layout parameters.
        return ViewDataBinding.<TabBinding>inflateInternal(inflater, R.layout.item_builder_tab, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
