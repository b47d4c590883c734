/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, so the bindings array has
 * one slot and SimpleBinding2 receives no views. It accepts one variable id, 8, and reports every
 * other id as not handled. Binding does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StringItemBinding4 extends SimpleBinding2  {

    public StringItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no ID map and no include, so only the root is collected, in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private StringItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No variable sets a flag in this class, so after construction 0x2 is the only
                // nonzero value the flag can hold.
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
        // Starts as handled and is switched to false for an unknown id, so the caller learns
        // whether this layout declares that variable.
        boolean variableSet = true;
        // 8 is the generated BR id of the bound variable
        if (8 == variableId) {
            // the value is only type-checked, not stored
            java.lang.String text = (java.lang.String) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
