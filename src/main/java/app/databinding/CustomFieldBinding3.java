/*
 * Concrete data binding that shows one joined custom field. The field's name goes in as the
 * label's hint and the user's value as the text of the value view. setVariable stores the field
 * and sets a dirty bit. invalidateAll sets the other dirty bit. executeBindings takes and clears
 * the bits under the object lock, then writes both views whenever either bit was set.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.JoinedCustomField;

public final class CustomFieldBinding3 extends CustomFieldItemBinding3  {

    /**
     * Maps extra view ids to slots in the bindings array, so the icon lands in slot 3 next to the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }

    public CustomFieldBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: root in slot 0, the two text views in slots 1 and 2,
        // and the icon in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomFieldBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slot 2 go to the parent constructor as its two text views; labelView and
        // valueView below read them back through inherited fields.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // Clearing the binding tags that mapBindings used to find these views keeps them from
        // being looked up as bindings again.
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it alone is enough to pass the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from setVariable or invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves state untouched and returns false so
        // the caller knows it was not handled.
        if (8 == variableId) {
            mCustomField = (JoinedCustomField) variable;
            synchronized(this) {
                // Bit 0x1 marks the custom field as changed; OR keeps a full-rebind bit that may
                // already be pending.
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding hear of the change before the rebind is scheduled.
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
        // Taking and clearing the flags in one locked step means a variable set during binding
        // raises new bits and a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customFieldName = null;
        java.lang.String value = null;
        io.swit.base.database.model.JoinedCustomField customField = mCustomField;
        io.swit.base.database.model.CustomFieldUserData customFieldCustomFieldUserData = null;
        io.swit.base.database.model.CustomFieldData customFieldCustomFieldData = null;

        // Example: after setVariable the flags are 0x1, 0x1 & 0x3 is nonzero, and both views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null field, or null data or user data inside it, leaves the matching string
                // null, so the hint and text are cleared rather than left stale.
                if (customField != null) {
                    // read CustomField.customFieldData
                    customFieldCustomFieldData = customField.getCustomFieldData();
                    // read CustomField.customFieldUserData
                    customFieldCustomFieldUserData = customField.getCustomFieldUserData();
                }

                if (customFieldCustomFieldData != null) {
                    // read CustomField.customFieldData.fieldName
                    customFieldName = customFieldCustomFieldData.getFieldName();
                }

                if (customFieldCustomFieldUserData != null) {
                    // read CustomField.customFieldUserData.dataValue
                    value = customFieldCustomFieldUserData.getDataValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The field name becomes the hint, not the text, so it shows only while the value
            // view's text is empty.
            this.labelView.setHint(customFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Aliases the inherited titleView; it is read after super() returns, so the parent has already
     * set it.
     */
    private final TextView labelView = titleView;
    /**
     * Last value given through setVariable for id 8; read without the lock in executeBindings.
     */
    private JoinedCustomField mCustomField;
    /* flag mapping
        flag 0 (0x1L): customField
        flag 1 (0x2L): null
    flag mapping end*/
}
