/*
 * Concrete binding for a layout with views but no bound expressions. mapBindings fills six slots,
 * five of them from the ID table, and the constructor passes slots 5, 2, 3, 1 and 4 up to the
 * parent in that order. Only the invalidate bit is ever set in dirtyFlags, so executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StatusBarBinding extends PlaceholderBase {
    private static final SparseIntArray idsByViewId = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot numbers here must match the casts in the private constructor: slot 1 is cast to
        // ConstraintLayout, slot 2 to ImageView, and slots 3 to 5 to TextView.
        idsByViewId.put(2131363875, 1);
        idsByViewId.put(2131363865, 2);
        idsByViewId.put(2131363870, 3);
        idsByViewId.put(2131364833, 4);
        idsByViewId.put(2131362590, 5);
    }

    public StatusBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, idsByViewId));
    }

    // The views are looked up once and handed to the real constructor.
    private StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable ID as handled without storing anything, so no setter ever marks
        // this binding dirty.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
