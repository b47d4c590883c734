/*
 * Concrete data binding that shows a BottomSheetMenu.MenuItemData as an icon and a title.
 * setVariable stores the item and marks it dirty. executeBindings derives the title, picks the
 * title color from the checked state and sets the icon visibility, then applies all four values
 * together. Every pass sets visibility and color explicitly, so a reused view never keeps values
 * from an earlier item.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BottomSheetMenu;

public final class ImageLabelBinding extends ImageTextItemBinding  {

    // variables
    private long dirtyFlags = -1;

    public ImageLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means every view this binding uses carries a binding tag. The three slots
        // hold the root layout, the image and the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private ImageLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // initialize
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty and request a rebind
        synchronized(this) {
            // Replaces the initial all-bits value with the full-rebind bit 0x2. setVariable adds
            // 0x1 for a changed item, and executeBindings acts on either bit.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet;
        // Only variable id 8 is handled; other ids return false without touching the flags.
        if (8 == variableId) {
            this.item = (BottomSheetMenu.MenuItemData) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
            isVariableSet = true;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BottomSheetMenu.MenuItemData itemValue = this.item;
        Drawable imageIconVal = null;
        int imageIconValVisibility = 0;
        String itemTitle;
        int oTitleColor;
        if ((dirtyFlags & 0b11) != 0) {
            boolean itemIsChecked;
            // A null item binds as no title, unchecked and no icon, so the image ends up hidden.
            if (itemValue != null) {
                itemTitle = itemValue.getTitle();
                itemIsChecked = itemValue.getChecked();
                imageIconVal = itemValue.getIcon();
            } else {
                itemTitle = null;
                itemIsChecked = false;
            }
            if ((dirtyFlags & 0b11) != 0) {
                dirtyFlags |= itemIsChecked ? 0x8L : 0x4L;
            }
            // checked items use a different text color
            oTitleColor = ViewDataBinding.getColorFromResource(this.titleView,
                    itemIsChecked ? 2131100425 : 2131099820);
            // The color resource is resolved through the title view's context. A missing icon
            // hides the image; otherwise visibility stays 0, which is View.VISIBLE.
            boolean iconMissing = imageIconVal == null;
            if ((dirtyFlags & 0b11) != 0) {
                dirtyFlags |= iconMissing ? 0x20L : 0x10L;
            }
            // hide the image when there is no icon
            if (iconMissing) {
                imageIconValVisibility = View.GONE;
            }
        } else {
            itemTitle = null;
            oTitleColor = 0;
        }
        // Example: a checked item with no icon gets the first color resource, a null drawable and
        // View.GONE. An unchecked item with an icon gets the second color and a visible image.
        if ((dirtyFlags & 0b11) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, imageIconVal);
            this.imageView.setVisibility(imageIconValVisibility);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setTextColor(oTitleColor);
        }
    }
}
