/*
 * Binds a layout with a label text view to one category object and shows the category's title in
 * the label. Setting the variable or invalidating marks bits in a dirty mask and asks for a
 * rebind. executeBindings later takes and clears that mask under the object lock. When either bit
 * is set, it copies the title into the label. The mask starts with every bit set, so the binding
 * reports pending work from construction on.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CategoryBinding extends CategoryBindingBase  {

    /**
     * Maps one layout view id to slot 2 of the bindings array, so mapBindings places that view
     * after the label at slot 1 and the root at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362933, 2);
    }

    public CategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset to null once the views sit in the bindings array.
        this.labelText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 rather than ORing it in. Dropping a pending bit 0 loses nothing,
                // because executeBindings reads the category field directly.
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
            // Only this id is accepted. Any other id leaves the flags untouched and returns false,
            // so callers can tell the variable was not set.
            if (8 == variableId) {
                this.category = (io.swit.base.database.model.CustomFieldCategory) variable;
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
            // Snapshot and clear happen together under the lock, so a setVariable racing with this
            // pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        io.swit.base.database.model.CustomFieldCategory category = this.category;

        // Mask 0x3 covers both bits: flags are 0x1 after setVariable and 0x2 after invalidateAll,
        // and 0x1 & 0x3 or 0x2 & 0x3 is nonzero either way. A null category leaves the title null,
        // which reaches setText as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
