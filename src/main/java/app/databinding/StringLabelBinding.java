/*
 * Puts a String into a TextView. The value arrives through setVariable under id 8, which records
 * it, sets dirty bit 1 and asks for a rebind; executeBindings later takes and clears the flags
 * under the object's lock and sets the text if bit 1 or the invalidateAll bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StringLabelBinding
        extends StringTextBinding {

    private long mDirtyFlags;
    public StringLabelBinding( @NonNull
                               final DataBindingComponent bindingComponent,  @NonNull
                               final View  root) {
        // Two slots and no id table: slot 0 is the layout root and slot 1 the text view, as the
        // next constructor reads them.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 2, null,
                null));
    }
    private StringLabelBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  Object[] bindings) {
        this(bindingComponent, root,  (android.widget.TextView)bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    }
    private StringLabelBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  TextView textView, androidx.constraintlayout.widget.ConstraintLayout textLayout) {
        super(bindingComponent, root, textView);
        this.mDirtyFlags = (-1);
        this.textView.setTag(null);
        // The layout is not kept; only its tag is cleared.
        textLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; a pending bit 1 is dropped, but bit 2 alone
            // still forces the text update.
            mDirtyFlags = (2);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A value that is not a String or null throws ClassCastException here.
            this.text = (String) variable;
            synchronized(this) {
                mDirtyFlags |= (1);
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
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
        // Reading and zeroing the flags under one lock means a setVariable from another thread
        // can't slip in between the two steps and be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         String Text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }
}
