/*
 * Shows a multi-select custom field row: the field's name goes into the input, and its
 * ProjectStatusColor decides whether a color card or a plain icon is displayed. setVariable under
 * id 8 stores the field, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags and, when either bit is set, recomputes every bound
 * view from the current field.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sydabex.TaskBindingAdapters;

import io.swit.base.database.model.CustomFieldAddMultiSelect;
import io.swit.base.database.model.ProjectStatusColor;

public final class CustomFieldMultiSelectBindingImpl extends CustomFieldAddMultiSelectBinding  {

    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only multiLayout is found by id. Slots 0 to 3 hold the root container and the icon, card
        // and input passed to the superclass, giving the 5 slots requested in the constructor.
        sViewsWithIds.put(R.id.multiLayout, 4);
    }

    private long mDirtyFlags = -1L;

    public CustomFieldMultiSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CustomFieldMultiSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // the remaining view is only type-checked
        androidx.constraintlayout.widget.ConstraintLayout multiLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.icon.setTag(null);
        this.card.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-bits starting value with 0x2 and schedules the first
        // bind.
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
            // Any id other than 8 returns false and leaves the field and flags unchanged.
            if (8 == variableId) {
                this.mCustomField = (CustomFieldAddMultiSelect) variable;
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
        int colorColorID = 0;
        boolean colorColorIDGtr = false;
        java.lang.String colorColorValue = null;
        int multiIconVisibility = 0;
        int multiLabelVisibility = 0;
        ProjectStatusColor color = null;
        java.lang.String taskFullName = null;

        // Taking and zeroing the flags inside the lock means a change made while this pass runs
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomFieldAddMultiSelect customField = mCustomField;
        if ((dirtyFlags & 0x3L) != 0) {


                if (customField != null) {
                    taskFullName = customField.getName();
                    color = customField.getColor();
                }


                // A null field or a null color leaves colorColorID at 0 and colorColorValue null,
                // which falls into the no-color case below.
                if (color != null) {
                    colorColorID = color.getColorID();
                    colorColorValue = color.getColorValue();
                }


                // Only a positive color id counts as having a color, so 0 or a negative id shows
                // the icon.
                colorColorIDGtr = (colorColorID) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(colorColorIDGtr) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // with a color set, the color card replaces the icon
                multiIconVisibility = ((colorColorIDGtr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: color id 3 with a color value gives icon GONE and card VISIBLE, while
                // no color gives icon VISIBLE and card GONE.
                multiLabelVisibility = ((colorColorIDGtr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(multiIconVisibility);
            // setTaskColor is called even when the card is hidden, and it receives a null value
            // when there is no color.
            TaskBindingAdapters.setTaskColor(this.card, colorColorValue);
            this.card.setVisibility(multiLabelVisibility);
            TextViewBindingAdapter.setText(this.input, taskFullName);
        }
    }
}
