/*
 * Abstract ViewDataBinding base with no views or variables, built with zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MappedBindingBase extends ViewDataBinding {

    protected MappedBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
