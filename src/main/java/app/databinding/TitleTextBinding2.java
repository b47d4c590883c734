/*
 * Shows the title of a bottom-sheet menu item in a single TextView. The item arrives through
 * setVariable under id 8, and the dirty bits record that the item, or the whole binding, needs
 * refreshing. On the next pass, executeBindings copies the item's title into label.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BottomSheetMenu;

public final class TitleTextBinding2 extends ItemLabelBinding {

    // bit 0 (0x1L): item changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public TitleTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the ConstraintLayout root at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TitleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The value is cast to MenuItemData, so any other type passed under id 8 throws
            // ClassCastException.
            this.mItem = (BottomSheetMenu.MenuItemData) variable;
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
        BottomSheetMenu.MenuItemData Item = mItem;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, so the label is given null text.
                if (Item != null) {
                    // read item.title
                    itemLabel = Item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on either dirty bit, so a full invalidate rewrites the label even when the
            // item has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemLabel);
        }
    }
}
