/*
 * Base binding for the action layout: it holds the row's container and text view plus an
 * ItemActionListener variable that a concrete subclass reads when it binds.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import listeners.ItemActionListener;

public abstract class ActionBinding extends ViewDataBinding {
    @Bindable
    protected ItemActionListener action;
    public final ConstraintLayout root;
    public final TextView text;

    protected ActionBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // Zero observed local fields, so the base class registers no field-change listeners for
        // this binding.
        super(obj, view, 0);
        this.root = constraintLayout;
        this.text = textView;
    }

    public static ActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout params and the returned root is
        // not added to it.
        return (ActionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.action, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
