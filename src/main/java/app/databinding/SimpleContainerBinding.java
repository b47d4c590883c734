/*
 * Binds a ConstraintLayout root and accepts one variable, a BottomSheetMenu.MenuItemData, without
 * binding it to any view. The constructor maps only the root, clears its tag and requests a
 * rebind. Each executeBindings call just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BottomSheetMenu;

public final class SimpleContainerBinding extends InflatableBinding {

    private long mDirtyFlags;

    public SimpleContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot with no id map: only the root, found through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Everything is marked pending until invalidateAll replaces the value.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; hasPendingBindings only tests for nonzero, so its
            // value matters only as a marker.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 8 is accepted; the cast throws ClassCastException for a value of another
        // type, while null passes.
        if (8 == variableId) {
            // The item is only type-checked; nothing in this layout binds it
            BottomSheetMenu.MenuItemData item = (BottomSheetMenu.MenuItemData) value;
        } else {
            // Any other id is reported as unhandled.
            return false;
        }
        return true;
    }
}
