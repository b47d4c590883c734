/*
 * Concrete data binding that shows a NotificationFilter as an icon and a title. setVariable stores
 * the filter and invalidateAll marks everything dirty, each then requesting a rebind;
 * executeBindings snapshots and clears the flags under the lock, picks one of two drawables from
 * isOpen, and picks one of two strings by whether the name equals "Locations".
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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

import io.swit.base.database.model.NotificationFilter;
import androidx.appcompat.content.res.AppCompatResources;

public final class NotificationFilterBinding extends NotificationFilterItemBinding {
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the filter variable changed and 0x2 means a full invalidation; the initial -1
     * is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids mapped to slots 3 and 4, which makes the bindings array five long together with
        // slots 0 to 2 used by the constructor.
        sViewsWithIds.put(2131362402, 3);
        sViewsWithIds.put(2131362406, 4);
    }

    public NotificationFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        iconView.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2; executeBindings tests the mask 0x3, so this alone triggers a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false so the caller knows this
        // binding does not own it.
        if (8 == variable) {
            this.mNotificationFilterItem = (NotificationFilter) variableValue;
            synchronized (this) {
                // Synchronized so it does not race with executeBindings reading and resetting the
                // flags.
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 8 are notified before the rebind is scheduled, so they see the
            // new value before the views update.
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
            // Copies and clears the flags in one locked step, so a change made while bindings run
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String notificationFilterName = null;
        NotificationFilter notificationFilter = this.mNotificationFilterItem;
        boolean notificationFilterNameLocations = false;
        boolean notificationFilterOpen = false;
        Drawable notificationFilterIsOpenGetIconViewContextDrawableIcDropDownFilled = null;
        String notificationFilterNameLocationsJavaLangStringLocations = null;

        // With a null filter the name stays null and open stays false, so the 2131231584 drawable
        // and the 2132019938 string are used.
        if ((dirtyFlags & 0x3L) != 0) {
            // read notificationFilter.name
            if (notificationFilter != null) notificationFilterName = notificationFilter.getName();
            // read notificationFilter.isOpen
            if (notificationFilter != null) notificationFilterOpen = notificationFilter.isOpen();
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationFilterOpen) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read ("Locations")equals(notificationFilter.name)
            notificationFilterNameLocations = ("Locations").equals(notificationFilterName);
            if((dirtyFlags & 0x3L) != 0) {
                if(notificationFilterNameLocations) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: an open filter named "Locations" gets drawable 2131231568 and string
        // 2132019008; a closed filter named "Other" gets 2131231584 and 2132019938.
        if ((dirtyFlags & 0x3L) != 0) {
            if (notificationFilterOpen) {
                notificationFilterIsOpenGetIconViewContextDrawableIcDropDownFilled = AppCompatResources.getDrawable(iconView.getContext(), 2131231568);
            }
            else {
                notificationFilterIsOpenGetIconViewContextDrawableIcDropDownFilled = AppCompatResources.getDrawable(iconView.getContext(), 2131231584);
            }

            // The flag comes from "Locations".equals(name), called on the literal so a null name
            // gives false; the match is exact and case-sensitive, and the title shows a string
            // resource, not the name itself.
            if (notificationFilterNameLocations) {
                notificationFilterNameLocationsJavaLangStringLocations = titleView.getResources().getString(2132019008);
            }
            else {
                notificationFilterNameLocationsJavaLangStringLocations = titleView.getResources().getString(2132019938);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, notificationFilterIsOpenGetIconViewContextDrawableIcDropDownFilled);
            TextViewBindingAdapter.setText(this.titleView, notificationFilterNameLocationsJavaLangStringLocations);
        }
    }
}
