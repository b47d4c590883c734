/*
 * Bare data binding base for a layout with no declared variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding3 extends ViewDataBinding {
    protected SimpleBinding3(Object obj, View view) {
        super(obj, view, 0);
    }
}
