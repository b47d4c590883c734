/*
 * Binds a CustomFieldAddFormat's view name into a text view of a layout that also holds a radio
 * button. For variable 8, setVariable stores the format in the inherited mFormat and marks bit
 * 0x1, while invalidateAll marks 0x2. executeBindings calls getViewName only on a non-null format
 * and, whenever either bit is set, writes that name or null to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.CustomFieldAddFormat;

public final class CustomFieldBinding5 extends CustomFieldAddBinding {
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;
    /**
     * Slot 1 of the mapped views and the only view this binding writes to.
     */
    private final TextView viewNameText;

    static {
        viewIdMap = new SparseIntArray();
        // Maps one child id to slot 2, read below as the radio button; slots 0 and 1 are the root
        // and the text view.
        viewIdMap.put(2131362287, 2);
    }


    public CustomFieldBinding5(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap);
        AppCompatRadioButton icon = (AppCompatRadioButton) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewNameText = (TextView) bindings[1];
        this.viewNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 8.
            this.mFormat = (CustomFieldAddFormat) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomFieldAddFormat format = this.mFormat;
        String formatViewName = null;
        // Either bit triggers the write: 0x1 for a new format, 0x2 for a full invalidate, so flags
        // of 0x2 alone still rewrite the text.
        long formatDirty = dirtyFlags & 0x3L;
        // A null format skips getViewName and leaves formatViewName null, so the text view
        // receives null text instead of a call on a null object.
        if (formatDirty != 0 && format != null) {
            formatViewName = format.getViewName();
        }
        if (formatDirty != 0) {
                TextViewBindingAdapter.setText(this.viewNameText, formatViewName);
        }
    }
}
