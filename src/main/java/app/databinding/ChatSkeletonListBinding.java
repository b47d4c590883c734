/*
 * Binds a layout whose root holds five copies of item_chat_skeleton, keeping each copy's own
 * binding as a child of this one. The static include table tells mapBindings to create those five
 * child bindings in slots 1 to 5, after the root at slot 0. Invalidating, checking for pending
 * work, executing and setting the lifecycle owner all go to the five children as well as to this
 * binding. Bits 0x1 to 0x10 of mDirtyFlags record which child reported a whole-object change, and
 * 0x20 records a full refresh.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public final class ChatSkeletonListBinding extends ComponentBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Registers five includes under the view at index 0, one layout per slot from 1 to 5, out
        // of six slots in all.
        androidx.databinding.ViewDataBinding.IncludedLayouts _includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        _includes.setIncludes(0,
            new String[] {"item_chat_skeleton", "item_chat_skeleton", "item_chat_skeleton", "item_chat_skeleton", "item_chat_skeleton"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.item_chat_skeleton, R.layout.item_chat_skeleton, R.layout.item_chat_skeleton, R.layout.item_chat_skeleton, R.layout.item_chat_skeleton});

        includedLayouts = _includes;
    }

    public ChatSkeletonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six objects, with the child bindings in slots 1
        // to 5 already created from the include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }
    private ChatSkeletonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per child, matching the localFieldId
        // cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (ItemChatSkeletonBinding) bindings[1]
            , (ItemChatSkeletonBinding) bindings[2]
            , (ItemChatSkeletonBinding) bindings[3]
            , (ItemChatSkeletonBinding) bindings[4]
            , (ItemChatSkeletonBinding) bindings[5]
            );
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this parent's pass.
        setContainedBinding((ItemChatSkeletonBinding) this.secondComponent);
        setContainedBinding((ItemChatSkeletonBinding) this.thirdComponent);
        setContainedBinding((ItemChatSkeletonBinding) this.fourthComponent);
        setContainedBinding((ItemChatSkeletonBinding) this.textView);
        setContainedBinding((ItemChatSkeletonBinding) this.firstComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the refresh bit, dropping any child bits, because the
                // five children are invalidated right after.
                mDirtyFlags = 0x20L;
        }
        ((ItemChatSkeletonBinding) this.secondComponent).invalidateAll();
        ((ItemChatSkeletonBinding) this.thirdComponent).invalidateAll();
        ((ItemChatSkeletonBinding) this.fourthComponent).invalidateAll();
        ((ItemChatSkeletonBinding) this.textView).invalidateAll();
        ((ItemChatSkeletonBinding) this.firstComponent).invalidateAll();
        // Children are invalidated before this request, so the coming executeBindings finds every
        // one of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each child in turn, returning at the first with work
            // pending; false comes only when all six are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ItemChatSkeletonBinding) this.secondComponent).hasPendingBindings()) {
            return true;
        }
        if (((ItemChatSkeletonBinding) this.thirdComponent).hasPendingBindings()) {
            return true;
        }
        if (((ItemChatSkeletonBinding) this.fourthComponent).hasPendingBindings()) {
            return true;
        }
        if (((ItemChatSkeletonBinding) this.textView).hasPendingBindings()) {
            return true;
        }
        if (((ItemChatSkeletonBinding) this.firstComponent).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 4 has its own handler and dirty bit; any other id returns
        // false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeTextView((ItemChatSkeletonBinding) object, fieldId);
            case 1 :
                return onChangeTextView1((ItemChatSkeletonBinding) object, fieldId);
            case 2 :
                return onChangeTextView2((ItemChatSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeTextView3((ItemChatSkeletonBinding) object, fieldId);
            case 4 :
                return onChangeTextView4((ItemChatSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextView(ItemChatSkeletonBinding TextView, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // returns false, so this binding is not rebound for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView1(ItemChatSkeletonBinding TextView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView2(ItemChatSkeletonBinding TextView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: localFieldId 2 with BR._all reaches this handler, which ORs in 0x4
                    // and leaves the other bits as they were.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView3(ItemChatSkeletonBinding TextView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView4(ItemChatSkeletonBinding TextView4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them, because every child is executed
            // unconditionally below.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings inside this pass, which is how the
        // contained children from the constructor get bound.
        executeBindingsOn((ItemChatSkeletonBinding) this.secondComponent);
        executeBindingsOn((ItemChatSkeletonBinding) this.thirdComponent);
        executeBindingsOn((ItemChatSkeletonBinding) this.fourthComponent);
        executeBindingsOn((ItemChatSkeletonBinding) this.textView);
        executeBindingsOn((ItemChatSkeletonBinding) this.firstComponent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The base call applies the owner to this binding; each child gets the same owner, so anything
     * it observes follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemChatSkeletonBinding) this.secondComponent).setLifecycleOwner(lifecycleOwner);
        ((ItemChatSkeletonBinding) this.thirdComponent).setLifecycleOwner(lifecycleOwner);
        ((ItemChatSkeletonBinding) this.fourthComponent).setLifecycleOwner(lifecycleOwner);
        ((ItemChatSkeletonBinding) this.textView).setLifecycleOwner(lifecycleOwner);
        ((ItemChatSkeletonBinding) this.firstComponent).setLifecycleOwner(lifecycleOwner);
    }
}
