/*
 * Binds a BuilderButton model and an OnActionListener onto a single ButtonComponent view.
 * setVariable stores a value, sets its bit in dirtyFlags and requests a rebind. executeBindings
 * later copies the flags and resets them to zero under the lock, then pushes both values through
 * BuilderViewKt.setBuildData if any bit was set. Bit 0x1 tracks the button, 0x2 the listener, and
 * 0x4 a full invalidation; the constructor's invalidateAll call guarantees the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;
import io.swit.base.customviews.builder.data.BuilderButton;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class BuilderButtonBinding extends ButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1;
    public BuilderButtonBinding(DataBindingComponent bindingComponent, View root) {
        // With a count of 1, mapBindings returns an array whose only slot, index 0, is the root
        // view itself, so the root must be a ButtonComponent.
        super(bindingComponent, root, (ButtonComponent) mapBindings(bindingComponent, root, 1, sIncludes, viewIdMap)[0]);
        // Clears the tag mapBindings used to locate this view.
        this.buttonComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 alone is enough, because executeBindings tests the mask
            // 0x7.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 8 and 1 are accepted; any other id leaves the fields untouched and returns
        // false, telling the caller the variable was not consumed.
        if (8 == variableId) {
            this.builderButton = (BuilderButton) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.actionListener = (OnActionListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuilderButton builderButton = this.builderButton;
        OnActionListener actionListener = this.actionListener;

        // The mask 0x7 covers all three bits, so any change re-applies both values together; for
        // example, flags 0x2 after a listener-only change still pass the current builderButton.
        if ((dirtyFlags & 0x7) != 0) {
            BuilderViewKt.setBuildData(this.buttonComponent, builderButton, actionListener);
        }
    }
}
