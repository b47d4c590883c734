/*
 * Shows one custom-field value or option as an icon and a line of text. setVariable, for variable
 * id 8, keeps at most one of an option's name or a TaskCustomFieldDataContent, and marks bit 1
 * dirty. executeBindings then sets the text from the content's data value, or from the option name
 * when there is no content, and hands the content's URL to bindWorkspaceImage. Dirty bits are
 * taken and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.database.model.TaskCustomFieldDataContent;
import io.swit.base.database.model.TaskCustomFieldOptions;

public final class CustomFieldDataBinding extends TaskCustomFieldDataBinding {

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        // Slot 3 is found by view id rather than by tag and goes to the superclass as its
        // ConstraintLayout; slots 1 and 2 are found by tag.
        SPARSE_IDS.put(2131364924, 3);
    }

    private long dirtyFlags = -1L;
    /**
     * Set only when the variable is not a TaskCustomFieldOptions; null for options and for a null
     * variable.
     */
    private TaskCustomFieldDataContent customFieldData;
    /**
     * Used as the text only when customFieldData is null.
     */
    private String optionName;

    public CustomFieldDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private CustomFieldDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[3]);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Tag and multi-select rows (CustomFieldAdapter2's option rows) hand an option: its name is the text.
            this.optionName = variable instanceof TaskCustomFieldOptions ? ((TaskCustomFieldOptions) variable).getName() : null;
            // A value of any type other than the two handled here makes this cast throw
            // ClassCastException; a null variable clears both fields.
            this.customFieldData = variable instanceof TaskCustomFieldOptions ? null : (TaskCustomFieldDataContent) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaskCustomFieldDataContent customFieldData = this.customFieldData;
        String dataValueCustomFieldData = null;
        String urlCustomFieldData = null;
        long dirtyFlagsCustomFieldData = dirtyFlags & 3L;
        if (dirtyFlagsCustomFieldData != 0L) {
            if (customFieldData != null) {
                dataValueCustomFieldData = customFieldData.getDataValue();
                urlCustomFieldData = customFieldData.getUrl();
            } else {
                // Example: an option named "High" leaves customFieldData null, so the text becomes
                // "High" and the icon URL stays null.
                dataValueCustomFieldData = optionName;
            }
        }
        if (dirtyFlagsCustomFieldData != 0) {
            // Runs on the first pass too, when both fields may be null, so the icon and the text
            // can receive null.
            WorkspaceBindingAdapters.bindWorkspaceImage(this.iconView, urlCustomFieldData);
            TextViewBindingAdapter.setText(this.nameText, dataValueCustomFieldData);
        }
    }
}
