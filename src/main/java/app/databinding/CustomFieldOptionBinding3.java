/*
 * Binds a TaskCustomFieldOptions and a ViewHolderBindListener to a row showing a title, an open or
 * closed icon and a nested option list. setVariable records each change as a dirty bit and asks
 * for a rebind. executeBindings then reads and clears those bits under the lock and updates only
 * the views that depend on them. Bit 0x1 is options, 0x2 is itemState and 0x4 is set by
 * invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import app.sydabex.TaskBindingAdapters;

import io.swit.base.database.model.TaskCustomFieldOptions;

public final class CustomFieldOptionBinding3 extends CustomFieldOptionsBinding {
    @NonNull
    private final TextView titleView;

    /**
     * Maps a view ID in the layout to its slot in the bindings array that mapBindings fills, here
     * slot 4, which is not kept as a field.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131365128, 4);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces that with only
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public CustomFieldOptionBinding3(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    /**
     * bindings has five slots. Slot 0 is the root layout, 1 the icon, 2 the title, 3 the option
     * list and 4 the view from idIndexMap. Tags on the bound views are cleared once the views are
     * captured.
     */
    private CustomFieldOptionBinding3(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconImage.setTag(null);
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable 8 sets options and variable 10 sets itemState. Any other ID returns false, leaving
     * the dirty flags untouched.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.options = (TaskCustomFieldOptions) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.itemState = (ViewHolderBindListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x4 makes every mask in executeBindings match, so the next pass refreshes all three
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The flags are copied and zeroed inside the lock, so a setVariable arriving during this pass
     * marks a new rebind rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskCustomFieldOptions options = this.options;
        boolean optionsOpen = false;
        java.lang.String optionsName = null;
        ViewHolderBindListener itemState = this.itemState;
        Drawable optionsOpenOptionsIconImageContextGetDrawable2231584OptionsIconImageContextGetDrawable2231568 = null;

        // Mask 0x5 means options changed or everything was invalidated. A change to itemState
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With null options the name stays null and open stays false, so the title is
                    // cleared and the closed-state drawable is chosen.
                    if (options != null) {
                            // read options.name
                        optionsName = options.getName();
                            // read options.open
                        optionsOpen = options.isOpen();
                    }
                // Bits 0x8 and 0x10 record which icon branch was taken. They live only in this
                // local copy and nothing below reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(optionsOpen) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read options.open ? open-state icon : closed-state icon
                    optionsOpenOptionsIconImageContextGetDrawable2231584OptionsIconImageContextGetDrawable2231568 = ((optionsOpen) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231584)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), 2131231568)));
        }

        // Title and icon depend only on options, so an itemState-only change leaves them as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, optionsName);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, optionsOpenOptionsIconImageContextGetDrawable2231584OptionsIconImageContextGetDrawable2231568);
        }
        // Mask 0x7 covers both variables and invalidation. The adapter is therefore re-applied
        // whenever options or itemState changes, and it receives both even if one is null.
        if ((dirtyFlags & 0x7L) != 0) {
            TaskBindingAdapters.setCustomFieldOptionAdapter(this.optionsList, options, itemState);
        }
    }
}
