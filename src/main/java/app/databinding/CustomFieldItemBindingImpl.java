/*
 * Binds a JoinedCustomField to a custom-field row, writing only the field name from its
 * CustomFieldData into one text view. The constructor maps five views, clears the tags on the root
 * and the name view, and calls invalidateAll so the first pass runs. setVariable stores the field
 * and sets bit 0x1 before it requests a rebind. executeBindings clears the flags under the lock
 * and writes the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitSelect;
import io.swit.base.database.model.CustomFieldData;
import io.swit.base.database.model.JoinedCustomField;

public final class CustomFieldItemBindingImpl extends CustomFieldItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the three id-only views at slots 2 to 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362811, 2);
        sViewsWithIds.put(2131362805, 3);
        sViewsWithIds.put(2131362809, 4);
    }
    private long mDirtyFlags = -1L;
    /**
     * Field initializers run right after the superclass constructor returns. This copies the
     * nameView that the superclass constructor assigned, before the constructor body clears its
     * tag.
     */
    private final TextView nameText = nameView;
    /**
     * May hold null. executeBindings then writes a null name.
     */
    private JoinedCustomField mCustomField;

    public CustomFieldItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the tagged name view at 1 and the id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomFieldItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        final SwitCheckBox checkBox = (SwitCheckBox) bindings[3];
        final Group groupDate = (Group) bindings[4];
        final SwitSelect select = (SwitSelect) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone forces the next executeBindings to rewrite the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 8 is accepted. Any other id returns false and leaves mCustomField untouched.
            if (8 == variableId) {
                this.mCustomField = (JoinedCustomField) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the custom field does not rebind until
        // setVariable or invalidateAll runs.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setVariable from
            // being lost.
            mDirtyFlags = 0;
        }
        JoinedCustomField customField = mCustomField;
        String customFieldCustomFieldDataFieldName = null;
        CustomFieldData customFieldCustomFieldData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field or a null customFieldData leaves the name null, so the view is
                // handed null instead of keeping the previous row's name.
                if (customField != null) {
                    // read customField.customFieldData
                    customFieldCustomFieldData = customField.getCustomFieldData();
                }


                if (customFieldCustomFieldData != null) {
                    // read customField.customFieldData.fieldName
                    customFieldCustomFieldDataFieldName = customFieldCustomFieldData.getFieldName();
                }
        }
        // Runs for bit 0x1 or 0x2, so both a new field and invalidateAll rewrite the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, customFieldCustomFieldDataFieldName);
        }
    }
}
