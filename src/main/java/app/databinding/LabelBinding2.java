/*
 * Binds the single TextView of R.layout.item_cross_workspace_search_empty and carries a bindable
 * label string; inflate creates the view without attaching it to parent and returns the binding
 * for it.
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

public abstract class LabelBinding2 extends ViewDataBinding {
    public final TextView labelView;
    /**
     * No accessor is declared in this class, so label stays null until it is set from a subclass
     * or this package.
     */
    @Bindable
    protected String label;

    protected LabelBinding2(Object obj, View view, TextView labelView) {
        super(obj, view, 0);
        this.labelView = labelView;
    }

    public static LabelBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_cross_workspace_search_empty, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
