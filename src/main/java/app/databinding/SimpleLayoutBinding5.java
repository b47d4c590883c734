/*
 * Base type for a binding that exposes a title text view and the root ConstraintLayout, and
 * inflates its layout through the data binding runtime.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for layout R.layout.item_task_overview_custom_field_select_multi_select_clear, exposing a title view and a constraint root.
 */
public abstract class SimpleLayoutBinding5 extends ViewDataBinding {
    public final TextView titleView;

    protected SimpleLayoutBinding5(Object o, View view, TextView titleView, ConstraintLayout constraintLayout) {
        // Zero means the binding observes no observable fields.
        super(o, view, 0);
        this.titleView = titleView;
        this.rootLayout = constraintLayout;
    }

    public static SimpleLayoutBinding5 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The root is not attached to viewGroup, so the caller adds it to a parent. The default
        // component is used, and the binding returned for the layout is cast to this base type.
        return (SimpleLayoutBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_overview_custom_field_select_multi_select_clear, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public final ConstraintLayout rootLayout;
}
