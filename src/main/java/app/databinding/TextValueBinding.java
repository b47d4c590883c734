/*
 * Shows a String in a TextView that this class holds itself instead of getting it from the
 * superclass. A value set under id 8 marks dirty bit 1, invalidateAll marks bit 2, and
 * executeBindings clears the flags under the lock and writes the stored value to valueView if
 * either bit was set.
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

public final class TextValueBinding
        extends StringValueBinding {

    private long mDirtyFlags;
    /**
     * Set once in the constructor from slot 1 of the mapBindings result.
     */
    private final TextView valueView;
    public TextValueBinding( @NonNull
                             final  DataBindingComponent bindingComponent,  @NonNull
                             final  View  root) {
        // Two slots and no id table; slot 1 is the text view and slot 0 the layout root.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 2, null,
                null));
    }
    private TextValueBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  Object[] bindings) {
        this(bindingComponent, root,  (android.widget.TextView)bindings[1],
                (ConstraintLayout)bindings[0]);
    }
    private TextValueBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  TextView valueView, ConstraintLayout valueLayout) {
        // The superclass gets no views, so valueView has to be assigned here before its tag is
        // cleared.
        super(bindingComponent, root);
        this.mDirtyFlags = (-1);
        // The layout root is not kept after its tag is cleared.
        valueLayout.setTag(null);
        this.valueView = valueView;
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if(variableId ==  8) {
            // value is a superclass field; anything other than a String or null throws
            // ClassCastException.
            this.value = (String) variable;
            synchronized(this) {
                mDirtyFlags |= (1);
            }
            notifyPropertyChanged(8);
            // requestRebind schedules executeBindings rather than running it here, so several sets
            // before the next rebind are applied once.
            super.requestRebind();
        }
        else   {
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
        String Text = this.value;

        // For example, setVariable(8, "a") leaves flags 1, or 3 if an invalidate is still pending;
        // both pass the 0x3 mask and the text becomes a.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(valueView, Text);
        }
    }
}
