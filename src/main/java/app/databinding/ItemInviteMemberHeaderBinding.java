/*
 * Concrete data binding for a header layout that includes a shared divider layout. It declares no
 * variables of its own and mainly keeps the included divider binding in step with itself.
 * Construction maps the view tree into eight slots and takes slot one as the divider binding.
 * After that, each rebind, invalidation, pending check and lifecycle owner change is forwarded to
 * the divider.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ItemInviteMemberHeaderBinding extends IncludedDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Eight slots: the root at index 0, the included divider at index 1, and six id-mapped
        // views at indexes 2 to 7 taken from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"divider_general"}, new int[]{1}, new int[]{2131558582});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365584, 2);
        sViewsWithIds.put(2131363234, 3);
        sViewsWithIds.put(2131363245, 4);
        sViewsWithIds.put(2131363251, 5);
        sViewsWithIds.put(2131365586, 6);
        sViewsWithIds.put(2131365138, 7);
    }

    public ItemInviteMemberHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemInviteMemberHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, (GenericBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registering the divider as a contained binding makes this binding its container, so a
        // rebind the divider requests is routed through this one.
        this.setContainedBinding((ViewDataBinding) this.divider);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.divider.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; bit 0x1 is set only by onChangeDivider.
            this.mDirtyFlags = 2L;
        }
        this.divider.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is the divider. A property id of 0 means all of its properties changed,
        // which sets bit 0x1, and the true result asks for a rebind.
        return n == 0 && this.onChangeDivider((GenericBinding) o, n2);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeDivider(final GenericBinding genericBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
