/*
 * Binds a TaskDefaultField into a row with two text views. The field's value is written to
 * nameView whenever the field or a full refresh is pending, while valueView gets the overview icon
 * for the fixed kind "BUCKET" only on a full refresh. setVariable with id 8 stores the field and
 * sets bit 0x1; invalidateAll, run once from the constructor, sets bit 0x2.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sydabex.TaskBindingAdapters;

public final class TaskFieldBinding extends TaskDefaultFieldBinding  {

    private static final SparseIntArray idMap = new SparseIntArray();
    static {
        // Maps the guideline to slot 3 so mapBindings records it although nothing binds to it.
        idMap.put(R.id.guideline, 3);
    }

    public TaskFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }
    private TaskFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 goes to the base's first view and slot 1 to its second; the order follows the
        // base constructor, not the slot numbers.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.nameView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the layout's bound variable
        if (8 == variableId) {
            // A null field is accepted and clears nameView on the next pass; any other type makes
            // the cast throw.
            this.mDefaultField = (io.swit.base.database.model.TaskDefaultField) variable;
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
        java.lang.String defaultFieldValue = null;
        io.swit.base.database.model.TaskDefaultField defaultField = mDefaultField;

        if ((dirtyFlags & 0x3L) != 0) {

                if (defaultField != null) {
                    // read defaultField.value
                    defaultFieldValue = defaultField.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no field set the text is null, which clears nameView.
            TextViewBindingAdapter.setText(this.nameView, defaultFieldValue);
        }
        // Only the full-refresh bit reaches here, so the icon is set on the first pass and after
        // invalidateAll, while a later setVariable, which sets only 0x1, leaves it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            TaskBindingAdapters.setOverViewIcon(this.valueView, ("BUCKET"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultField
        flag 1 (0x2L): null
    flag mapping end*/
}
