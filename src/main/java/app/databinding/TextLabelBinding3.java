/*
 * Shows a single String in a TextView inside a ConstraintLayout. setVariable stores the string as
 * mText under variable id 8 and sets bit 1, and invalidateAll sets bit 2. executeBindings applies
 * the text when either bit is set. Flags are taken and cleared under the object lock, so a change
 * during a pass schedules another one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextLabelBinding3 extends TextItemBinding2 {

    private long dirtyFlags = -1L;

    public TextLabelBinding3(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the TextView handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextLabelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
            // The cast throws ClassCastException for a non-String value; null is accepted and
            // passed on to the text adapter.
            this.mText = (String) variable;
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
        String text = this.mText;
        // Example: after the constructor the flags are 2, and 2 & 3 is 2, so the first pass writes
        // mText even if it is still null.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
