/*
 * Abstract data-binding base that holds a SelectComponent view, a bindable BuilderSelect and a
 * bindable OnActionListener, both set on the binding for its expressions to read.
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

public abstract class SelectBinding3 extends ViewDataBinding {
    @Bindable
    protected OnActionListener listener;
    @Bindable
    protected BuilderSelect select;
    public final SelectComponent selectComponent;

    protected SelectBinding3(Object obj, View view, SelectComponent selectComponent) {
        super(obj, view, 0);
        this.selectComponent = selectComponent;
    }

    public static SelectBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to viewGroup, so the caller must add the returned root to a parent.
        return (SelectBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_builder_select, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
