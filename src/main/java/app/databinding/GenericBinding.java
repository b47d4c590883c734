package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout 2131558582 with no bound views or variables.
 */
public abstract class GenericBinding extends ViewDataBinding {

    public static GenericBinding bind(View root) {
        // Throws ClassCastException if the root view does not come from a layout that maps to this
        // binding.
        return (GenericBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, 2131558582);
    }

    protected GenericBinding(Object o, View view) {
        super(o, view, 0);
    }
}
