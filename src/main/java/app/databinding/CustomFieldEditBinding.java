/*
 * Concrete data binding for a custom-field edit layout that writes the bound field's name into the
 * name view. It maps the layout's six views once and hands the name view to the superclass, which
 * also holds the bound field. setVariable records a change as dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * updates the text when either bit is set.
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
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;
import io.swit.base.database.model.CustomFieldData;
import io.swit.base.database.model.JoinedCustomField;

public final class CustomFieldEditBinding extends CustomFieldBinding2 {
    /**
     * Four views located by id fill slots 2 to 5 of the mapped array. Slot 0 is the root and slot
     * 1 is the name view, both found by their binding tags.
     */
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363164, 2);
        viewIdMap.put(2131362805, 3);
        viewIdMap.put(2131363165, 4);
        viewIdMap.put(2131362809, 5);
    }

    public CustomFieldEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The views are mapped once and shared with the superclass constructor.
    private CustomFieldEditBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (TextView) objs[1]);
        // The value -1 sets every bit until the invalidateAll call below replaces it with 0x2.
        this.dirtyFlags = -1;
        SwitCheckBox checkbox = (SwitCheckBox) objs[3];
        Group group = (Group) objs[5];
        SwitEditText nameField = (SwitEditText) objs[2];
        SwitEditHelperText switEditHelperText = (SwitEditHelperText) objs[4];
        ((ConstraintLayout) objs[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JoinedCustomField customField = this.mCustomField;
        String fieldName = null;
        // The name is reached through two nullable steps. A null field, or a field whose data is
        // null, leaves fieldName null, and that null is still passed to setText whenever bit 0x1
        // or 0x2 is set.
        if ((dirtyFlags & ((long) 3)) != 0) {
            CustomFieldData customFieldData = customField != null ? customField.getCustomFieldData() : null;
            if (customFieldData != null) {
                fieldName = customFieldData.getFieldName();
            }
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            TextViewBindingAdapter.setText(this.nameView, fieldName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean $result = true;
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        if (8 == variableId) {
            this.mCustomField = (JoinedCustomField) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            $result = false;
        }
        return $result;
    }
}
