/*
 * Binds a TaskCustomFieldOptions entry to a row made of a colored MaterialCardView and a label.
 * setVariable with id 8 stores the options, marks bit 0x1 and requests a rebind. When bit 0x1 or
 * 0x2 is set, executeBindings reads name and color, hands the color string to
 * TaskBindingAdapters.setTaskColor and puts the name in the TextView. A null options object passes
 * null to both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.TaskCustomFieldOptions;

import app.sydabex.TaskBindingAdapters;

public final class TaskCustomFieldOptionBinding extends app.databinding.OptionMultiSelectItemBinding  {

    /**
     * Bit 0x1 means the options changed and 0x2 comes from invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TaskCustomFieldOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, colorCard and optionText. There are no id-only views,
        // so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TaskCustomFieldOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[2])
        ;
        // Tags on all three mapped views, including the root, are cleared once mapping is done.
        this.colorCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit alone satisfies the 0x3 mask, so a full invalidation re-reads name
                // and color from the current options.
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
        // Id 8 is the options value; any other id returns false. A value of another type throws
        // ClassCastException.
        if (8 == variableId) {
            this.mOptions = (TaskCustomFieldOptions) variable;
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
            // Because the flags are cleared under the lock, setVariable calls made during this
            // pass set bits for the next pass.
            mDirtyFlags = 0;
        }
        String optionsName = null;
        TaskCustomFieldOptions options = this.mOptions;
        String optionsColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if(options != null) {
                optionsName = options.getName();
                optionsColor = options.getColor();
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color is applied before the text. How a null color string is handled is up to
            // setTaskColor.
            TaskBindingAdapters.setTaskColor(this.colorCard, optionsColor);
            TextViewBindingAdapter.setText(this.optionText, optionsName);
        }
    }
}
