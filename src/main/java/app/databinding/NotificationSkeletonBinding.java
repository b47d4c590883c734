/*
 * Lays out two copies of the notification skeleton item inside a ConstraintLayout root and treats
 * them as child bindings. Invalidation, the pending check, the lifecycle owner and the rebind are
 * each passed on to both children. Each child's field changes set a bit here. It has no variables
 * of its own.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NotificationSkeletonBinding extends PairedItemBinding  {

    /**
     * The root, slot 0, includes the same layout twice, as slots 1 and 2, making three slots in
     * all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_notification_skeleton", "item_notification_skeleton"},
            new int[] {1, 2},
            new int[] {R.layout.item_notification_skeleton,
                R.layout.item_notification_skeleton});
    }

    public NotificationSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private NotificationSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (SimpleBindingBase) bindings[2], (SimpleBindingBase) bindings[1]);
        // Registers each included binding as a child of this one.
        setContainedBinding((ViewDataBinding) firstItem);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding((ViewDataBinding) secondItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full invalidation, while 0x1 and 0x2 come from the second and first
                // child.
                mDirtyFlags = 0x4L;
        }
        ((ViewDataBinding) secondItem).invalidateAll();
        ((ViewDataBinding) firstItem).invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check is true if this binding or either child still has work, so callers see pending
        // work in the children too.
        if (((ViewDataBinding) secondItem).hasPendingBindings()) {
            return true;
        }
        if (((ViewDataBinding) firstItem).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.secondItem).setLifecycleOwner(lifecycleOwner);
        ((ViewDataBinding) this.firstItem).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the second item and 1 is the first, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondItem((SimpleBindingBase) object, fieldId);
            case 1 :
                return onChangeFirstItem((SimpleBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondItem(SimpleBindingBase SecondItem, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true, while other field ids return
        // false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFirstItem(SimpleBindingBase FirstItem, int fieldId) {
        // Same rule as for the second item, but it sets bit 0x2 instead.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No own views are bound, so after the flags are cleared the work is to run each
            // child's pending bindings, second item first.
            mDirtyFlags = 0;
        }
        executeBindingsOn((ViewDataBinding) secondItem);
        executeBindingsOn((ViewDataBinding) firstItem);
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
