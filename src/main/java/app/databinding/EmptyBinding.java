/*
 * Base binding for a layout with no views or variables to bind beyond its root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    protected EmptyBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
