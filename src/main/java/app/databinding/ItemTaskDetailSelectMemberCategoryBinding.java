/*
 * Concrete binding for a one-text item whose bound string goes straight into its only bound
 * TextView. setVariable sets bit 0x1 for a new string and invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock and writes the text if either bit was set.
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

public final class ItemTaskDetailSelectMemberCategoryBinding extends TextItemBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    private final TextView valueText;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemTaskDetailSelectMemberCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id, so the id index is null and the 2 slots are the root and one
        // tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private ItemTaskDetailSelectMemberCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored privately and untagged; it is the only view written on each pass.
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; the 0x3 mask in executeBindings treats both bits
                // alike.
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
        // Only id 8 is accepted; a non-String value for it throws ClassCastException at this cast.
        if (8 == variableId) {
            this.text = (java.lang.String) variable;
            synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The string needs no null check because it is passed on as is; a null string clears the
        // text.
        java.lang.String item = text;
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves the view alone when the new text equals the current one, so repeated
            // passes with the same string are cheap.
            TextViewBindingAdapter.setText(this.valueText, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
