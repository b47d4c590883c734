/*
 * Concrete binding for a layout whose views are a ConstraintLayout root, a SwitCheckBox, a label
 * TextView and an ImageView; it shows the bound custom-field data's value in the label. Changes
 * are tracked by two dirty bits: 0x1 for the data variable and 0x2 for a full invalidation.
 * setVariable and invalidateAll set these bits and request a rebind. executeBindings copies and
 * clears them under the object lock, then writes the text if either bit was set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import io.swit.base.customviews.component.SwitCheckBox;

public final class CustomFieldBinding6 extends CustomFieldCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * field_checkbox goes into slot 2 and field_icon into slot 3; slot 0 is the root and slot 1
     * the tagged label, so mapBindings is asked for 4 slots.
     */
    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.field_checkbox, 2);
        sViewIdIndex.put(R.id.field_icon, 3);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public CustomFieldBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The field starts as -1, all bits set, until the invalidateAll at the end of the private
        // constructor replaces it with 0x2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIdIndex));
    }
    private CustomFieldBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SwitCheckBox) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]);
        // Clears the binding tags mapBindings used to locate the root and the label.
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes the label even if no variable
        // was ever set; the label then gets null text.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1 bit, but executeBindings
                // masks with 0x3 and treats both bits alike, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed; executeBindings resets the flags to 0.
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
        // Only variable id 8 is accepted; any other id leaves the state untouched and returns
        // false, so the caller can try elsewhere.
        if (8 == variableId) {
            this.customFieldData = (io.swit.base.database.model.TaskCustomFieldDataContent) variable;
            synchronized (this) {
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

    /**
     * No observable objects are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setVariable arriving during the
        // writes below sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textData = null;

        io.swit.base.database.model.TaskCustomFieldDataContent item = customFieldData;

        // Example: after construction the flags are 0x2, and setVariable(8, data) makes them 0x3;
        // either way (flags & 0x3) is nonzero, so the label is rewritten, while a later pass with
        // flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves textData null, which clears the label.
                if (item != null) {
                    // read item.dataValue
                    textData = item.getDataValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, textData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
