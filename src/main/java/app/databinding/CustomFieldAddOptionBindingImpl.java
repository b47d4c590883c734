/*
 * Binds a custom-field option to a card and a text input: the option's name fills the input and
 * its color value tints the card through TaskBindingAdapters. setVariable stores the option, sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the flags under lock and,
 * when the option changed or all bindings are invalidated, writes both views in one step.
 */
package app.databinding;

import android.view.View;

import app.sydabex.TaskBindingAdapters;

public final class CustomFieldAddOptionBindingImpl extends CustomFieldAddBinding2 {

    /**
     * One view without a binding expression is found by its resource id and placed in slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362382, 3);
    }
    /**
     * Bit 0x1 marks the option as changed and 0x2 a full rebind; -1 leaves every bit set until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomFieldAddOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        // Slots: 0 the root, 1 the card, 2 the input, 3 the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomFieldAddOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.card.setTag(null);
        this.input.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the bound option variable
        if (8 == variableId) {
            this.mOption = (io.swit.base.database.model.CustomFieldAddOption) variable;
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
        io.swit.base.database.model.CustomFieldAddOption option = mOption;

        java.lang.String optionName = null;
        java.lang.String optionColorColorValue = null;
        io.swit.base.database.model.ProjectStatusColor optionColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null option leaves both name and color null, so the input gets null text and
                // setTaskColor gets a null color value.
                if (option != null) {
                    optionName = option.getName();
                    optionColor = option.getColor();
                }
                // The color is checked on its own because an option may exist without a color; its
                // value then stays null.
                if (optionColor != null) {
                    optionColorColorValue = optionColor.getColorValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TaskBindingAdapters.setTaskColor(this.card, optionColorColorValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, optionName);
        }
    }
}
