/*
 * Base binding that stores two arbitrary objects next to the root view, forwarding its int
 * argument to ViewDataBinding as the local field count instead of passing a fixed 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PairedItemBinding extends ViewDataBinding {
    public final Object firstItem;
    public final Object secondItem;

    public PairedItemBinding(Object bindingComponent, View view, int i, Object firstItem, Object secondItem) {
        super(bindingComponent, view, i);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
