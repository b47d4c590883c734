/*
 * Gives typed access to a binding whose layout has nothing to bind; concrete subclasses supply the
 * binding behaviour.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout R.layout.divider_general with no bound views or variables.
 */
public abstract class GenericBinding extends ViewDataBinding {

    /**
     * Binds an already inflated view using the default component and casts the result to this
     * type.
     */
    public static GenericBinding bind(View root) {
        return (GenericBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.divider_general);
    }

    protected GenericBinding(Object o, View view) {
        super(o, view, 0);
    }
}
