/*
 * Holds a layout with one TextView label and a bindable String text that a concrete subclass
 * writes into it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {
    public final TextView label;
    @Bindable
    protected String text;

    protected LabelTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }

    public static LabelTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the caller adds the returned root to parent; parent only
        // supplies layout params.
        return (LabelTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_field_format_info, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
