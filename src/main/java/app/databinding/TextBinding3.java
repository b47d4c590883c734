/*
 * Binds one String to a TextView that makes up the whole layout. setVariable id 8 stores it and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings writes the text when either bit is
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding3 extends TextItemBinding  {

    public TextBinding3(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so slot 0 is the root, which is the text view itself.
        super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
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
        // Other ids return false, and a non-String value for id 8 throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            mText = (String) variable;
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
        String textValue = mText;
        // Any bit in 0x3 rewrites the text. For example, setVariable(8, "Hi") sets 0x1, and the
        // view shows Hi after the next rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
        }
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
