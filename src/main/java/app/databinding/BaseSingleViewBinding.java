package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a data binding that exposes one nested binding, of type ViewDataBinding, as a public
 * field.
 */
public abstract class BaseSingleViewBinding extends ViewDataBinding {
    public final ViewDataBinding innerBinding;

    protected BaseSingleViewBinding(Object bindingComponent, View root,
                                    ViewDataBinding innerBinding) {
        // The final argument 1 gives the number of observable fields the binding can track.
        super(bindingComponent, root, 1);
        this.innerBinding = innerBinding;
    }
}
