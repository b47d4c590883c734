/*
 * Renders a task filter priority into a text view through a binding adapter that also takes a size
 * argument. setVariable and invalidateAll feed a dirty mask guarded by the object lock.
 * executeBindings snapshots and clears that mask, reads the priority's value when the object is
 * present, and hands the value to the adapter. The root constraint layout is exposed through the
 * base class, while the text view is held privately here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PriorityBinding extends PriorityBindingBase  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places one id-matched view in slot 2 of a three-slot array; slots 0 and 1 hold the root
        // and the priority text.
        sViewsWithIds.put(2131362534, 2);
    }
    @NonNull
    private final android.widget.TextView priorityText;

    public PriorityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PriorityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Kept as a private field because the base constructor receives only the root layout.
        this.priorityText = (android.widget.TextView) bindings[1];
        this.priorityText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass. Bit 0 need not be kept, because the priority is read
                // from the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Other ids return false and leave both the stored priority and the flags unchanged.
            if (8 == variableId) {
                this.priority = (io.swit.base.database.model.TaskFilterPriority) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priorityValue = null;
        io.swit.base.database.model.TaskFilterPriority priority = this.priority;

        if ((dirtyFlags & 0x3L) != 0) {



                if (priority != null) {
                    // read priority.value
                    priorityValue = priority.getValue();
                }
        }
        // Runs for flags 0x1 or 0x2. A null priority passes a null value to the adapter along with
        // the fixed "24" argument.
        if ((dirtyFlags & 0x3L) != 0) {

            app.sydabex.TaskBindingAdapters.setPriorityWithSize(this.priorityText, priorityValue, "24");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priority
        flag 1 (0x2L): null
    flag mapping end*/
}
