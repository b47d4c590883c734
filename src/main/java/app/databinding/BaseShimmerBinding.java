/*
 * Abstract data-binding base over a layout root that tells ViewDataBinding it observes zero local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseShimmerBinding extends ViewDataBinding {

    public BaseShimmerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
