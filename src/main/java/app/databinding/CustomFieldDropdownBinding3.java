/*
 * Shows a dropdown custom field's name in an EditText. setVariable stores the field model under
 * variable id 8 and marks it dirty. On the next pass, executeBindings copies the model's name into
 * the edit text. Two extra views are registered by id so that mapBindings can place them in the
 * bindings array even though they carry no binding tags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.swit.base.R;

public final class CustomFieldDropdownBinding3 extends CustomFieldEditBinding2 {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps two view ids to binding slots 2 and 3, after the root at 0 and the edit text at 1.
        // mapBindings uses this map to fill those slots with the views it finds by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dropDownIcon, 2);
        sViewsWithIds.put(R.id.customFieldDropdownIcon, 3);
    }

    // bit 0 (0x1L): customField changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public CustomFieldDropdownBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 matches the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomFieldDropdownBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[1]
            );
        // this.customField is the EditText view inherited from the superclass, which is not the
        // same thing as the mCustomField model.
        this.customField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 stores the model; any other id leaves the binding untouched and returns false.
        if (8 == variableId) {
            this.mCustomField = (io.swit.base.database.model.CustomFieldAddDropdownChild) variable;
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
        io.swit.base.database.model.CustomFieldAddDropdownChild CustomField = mCustomField;
        java.lang.String CustomFieldName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, so the edit text is given null text.
                if (CustomField != null) {
                    // read CustomField.name
                    CustomFieldName = CustomField.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customField, CustomFieldName);
        }
    }
}
