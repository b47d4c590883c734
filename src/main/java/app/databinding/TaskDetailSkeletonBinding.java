/*
 * Concrete data binding for a layout that includes the same inner layout three times. The first
 * two included bindings live in the superclass and the third lives here. invalidateAll marks all
 * three, executeBindings runs their pending work, hasPendingBindings checks them, and
 * setLifecycleOwner passes the owner on. Each child is registered as contained, so its own rebind
 * requests go through this binding.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class TaskDetailSkeletonBinding extends PairedViewBinding {
    /**
     * Sized for four bindings: slot 0 is the root, which holds the three includes at slots 1 to 3.
     */
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    private final BaseViewBinding third;
    /**
     * Bits 0x1 and 0x2 record changes in the first and second includes; 0x4 records a full
     * invalidation.
     */
    private long dirtyFlags;

    static {
        includedLayouts.setIncludes(0,
                new String[]{"item_task_detail_skeleton", "item_task_detail_skeleton", "item_task_detail_skeleton"},
                new int[]{1, 2, 3},
                new int[]{R.layout.item_task_detail_skeleton, R.layout.item_task_detail_skeleton, R.layout.item_task_detail_skeleton});
    }

    public TaskDetailSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    // The views are mapped once so the superclass and this class share the same included bindings.
    private TaskDetailSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 2, (BaseViewBinding) objs[1], (BaseViewBinding) objs[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        this.third = (BaseViewBinding) objs[3];
        // Registering each include as contained sends the include's rebind requests to this
        // binding's requestRebind instead of letting the include schedule its own pass.
        setContainedBinding(third);
        setContainedBinding((BaseViewBinding) first);
        setContainedBinding((BaseViewBinding) second);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work.
        ViewDataBinding.executeBindingsOn((BaseViewBinding) first);
        ViewDataBinding.executeBindingsOn((BaseViewBinding) second);
        ViewDataBinding.executeBindingsOn(third);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole layout, even when this
        // binding's own flags are clear.
        if (((BaseViewBinding) first).hasPendingBindings()) {
            return true;
        }
        if (((BaseViewBinding) second).hasPendingBindings()) {
            return true;
        }
        if (this.third.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by the full-invalidation
            // bit 0x4 before each include is invalidated.
            this.dirtyFlags = 4;
        }
        ((BaseViewBinding) first).invalidateAll();
        ((BaseViewBinding) second).invalidateAll();
        this.third.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean $result;
        switch (localFieldId) {
            case 0:
                BaseViewBinding typecastBinding0 = (BaseViewBinding) object;
                // Only field id 0 on local field 0 sets bit 0x1 and reports a change; any other
                // field id is ignored. Local field 1 works the same way with bit 0x2.
                if (fieldId != 0) {
                    $result = false;
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                $result = true;
                break;
            case 1:
                BaseViewBinding typecastBinding1 = (BaseViewBinding) object;
                if (fieldId != 0) {
                    $result = false;
                    break;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                $result = true;
                break;
            default:
                $result = false;
                break;
        }
        return $result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to all three includes, so observers inside them follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseViewBinding) first).setLifecycleOwner(lifecycleOwner);
        ((BaseViewBinding) second).setLifecycleOwner(lifecycleOwner);
        this.third.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
