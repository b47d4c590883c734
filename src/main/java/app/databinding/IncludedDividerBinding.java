/*
 * Abstract base that holds the included divider layout's GenericBinding. The 1 passed to the base
 * constructor reserves one local field slot for tracking it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedDividerBinding extends ViewDataBinding {

    @NonNull
    public final GenericBinding divider;

    protected IncludedDividerBinding(Object _bindingComponent, View _root, GenericBinding divider) {
        super(_bindingComponent, _root, 1);
        this.divider = divider;
    }

}
