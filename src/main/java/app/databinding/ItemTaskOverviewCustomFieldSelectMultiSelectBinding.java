/*
 * Binds one TaskCustomFieldOptions entry into a selectable row: the option's name becomes the
 * label text, and its color string tints the label. The checkbox is passed to
 * CustomFieldOptionBinding but is not bound here. invalidateAll, setVariable and executeBindings
 * share mDirtyFlags under the object's lock, so a change made during binding waits for the next
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.TaskCustomFieldOptions;

public final class ItemTaskOverviewCustomFieldSelectMultiSelectBinding extends app.databinding.CustomFieldOptionBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox is found by this ID and put into slot 2.
        sViewsWithIds.put(2131365361, 2);
    }

    public ItemTaskOverviewCustomFieldSelectMultiSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the container root, slot 1 is the tagged name text, and slot 2 is
        // the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemTaskOverviewCustomFieldSelectMultiSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are container (slot 0), checkbox (slot 2) and name text (slot 1), which is
        // the parent's parameter order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the two tagged views have tags to clear; the checkbox was found by its ID.
        this.container.setTag(null);
        this.optionNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and mask 0x3 below covers it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 stores the options and sets bit 0x1; other ids return false.
        if (8 == variableId) {
            mOptions = (TaskCustomFieldOptions) variable;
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
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskCustomFieldOptions options = mOptions;
        String optionsColor = null;
        String optionsName = null;

        // With null options, both the name and the color stay null, and both adapters receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (options != null) {
                    optionsName = options.getName();
                    optionsColor = options.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set first, and then the same view gets its background tint from the
            // color string.
            TextViewBindingAdapter.setText(this.optionNameText, optionsName);
                app.sydabex.TaskBindingAdapters.setBackgroundTint(this.optionNameText, optionsColor);
        }
    }
    // bit 0: options, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
