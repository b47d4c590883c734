/*
 * Builds a panel of six identical archived-channel skeleton rows under one ConstraintLayout root,
 * where each row is an included layout with its own child binding. The constructor maps the seven
 * views, links the six children as contained bindings and forces a first pass. After that, every
 * invalidate, rebind, pending check and lifecycle owner is forwarded to all six children. Dirty
 * bits 0x1 to 0x20 mark a change in one child, and 0x40 marks a full invalidation.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ArchivedChannelSkeletonListBinding extends PanelBinding {

    /**
     * Include table for the root: the view in slot 0 holds six includes, placed in slots 1 to 6,
     * and all of them use the same skeleton item layout.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the full-invalidation bit.
     */
    private long mDirtyFlags = -1;

    static {
        // Seven slots: the root at 0 plus the six included rows.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"item_browse_archived_channel_skeleton", "item_browse_archived_channel_skeleton", "item_browse_archived_channel_skeleton", "item_browse_archived_channel_skeleton", "item_browse_archived_channel_skeleton", "item_browse_archived_channel_skeleton"},
                new int[]{1, 2, 3, 4, 5, 6},
                new int[]{R.layout.item_browse_archived_channel_skeleton, R.layout.item_browse_archived_channel_skeleton, R.layout.item_browse_archived_channel_skeleton, R.layout.item_browse_archived_channel_skeleton, R.layout.item_browse_archived_channel_skeleton, R.layout.item_browse_archived_channel_skeleton});
    }

    public ArchivedChannelSkeletonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only views, so the last argument is null; the mapped array feeds the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private ArchivedChannelSkeletonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to top, bottom, start, end, center and overlay in that order, so moving
        // an include in the table moves it to another side of the panel.
        super(bindingComponent, root
                , (PlainViewBinding) bindings[1], (PlainViewBinding) bindings[2]
                , (PlainViewBinding) bindings[3], (PlainViewBinding) bindings[4]
                , (PlainViewBinding) bindings[5], (PlainViewBinding) bindings[6]
        );
        // Contained registration happens before invalidateAll below, so the children already
        // belong to this binding when the first invalidation is forwarded to them.
        setContainedBinding((ViewDataBinding) this.topView);
        setContainedBinding((ViewDataBinding) this.bottomView);
        setContainedBinding((ViewDataBinding) this.startView);
        setContainedBinding((ViewDataBinding) this.endView);
        setContainedBinding((ViewDataBinding) this.centerView);
        setContainedBinding((ViewDataBinding) this.overlayView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clears its own flags first, then runs each child's pending bindings in a fixed
            // order; the parent evaluates no expressions of its own.
            mDirtyFlags = 0;
        }
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.topView);
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.bottomView);
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.startView);
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.endView);
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.centerView);
        PlainViewBinding.executeBindingsOn((ViewDataBinding) this.overlayView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding is dirty or any child is; the checks stop at the first child
            // that reports work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ViewDataBinding) topView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) bottomView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) startView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) endView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) centerView).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) overlayView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, one bit above the six per-child bits, so the value is nonzero even when
            // no child changed; each child is then invalidated too, and only one rebind is
            // requested.
            mDirtyFlags = 64;
        }
        ((ViewDataBinding) topView).invalidateAll();
        ((ViewDataBinding) bottomView).invalidateAll();
        ((ViewDataBinding) startView).invalidateAll();
        ((ViewDataBinding) endView).invalidateAll();
        ((ViewDataBinding) centerView).invalidateAll();
        ((ViewDataBinding) overlayView).invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the order of the sides: id 0 is the bottom row and id 1
        // the top row, and each id maps to its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeBottomView((PlainViewBinding) object, fieldId);
            case 1:
                return onChangeTopView((PlainViewBinding) object, fieldId);
            case 2:
                return onChangeStartView((PlainViewBinding) object, fieldId);
            case 3:
                return onChangeEndView((PlainViewBinding) object, fieldId);
            case 4:
                return onChangeCenterView((PlainViewBinding) object, fieldId);
            case 5:
                return onChangeOverlayView((PlainViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomView(PlainViewBinding ViewBinding, int fieldId) {
        // Only field id 0, the whole-object change, marks this child; any other property id is
        // ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopView(PlainViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartView(PlainViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndView(PlainViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterView(PlainViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The overlay row uses bit 0x20, the highest per-child bit, just under the 0x40 invalidation
     * bit.
     */
    private boolean onChangeOverlayView(PlainViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the parent and then to each of the six children, so observers in the
        // child rows use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) topView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) bottomView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) startView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) endView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) centerView).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) overlayView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }
}
