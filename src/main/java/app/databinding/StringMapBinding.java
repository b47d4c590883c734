/*
 * Base binding for a row with one ConstraintLayout container and a Pair of two strings as its
 * variable; inflate builds it unattached from the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Pair;

public abstract class StringMapBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    @Bindable
    protected Pair<String, String> stringMap;

    protected StringMapBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        // Zero observed local fields, so changes reach the views only through variable setters.
        super(obj, view, 0);
        this.container = constraintLayout;
    }

    public static StringMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (StringMapBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_filter_unassign, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
