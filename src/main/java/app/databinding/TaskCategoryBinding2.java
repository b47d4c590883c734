/*
 * Binds a TaskDetailOverViewCategory to a header row. It shows the title text, a left icon visible
 * only when the category is addable, and a right icon whose drawable follows the open state.
 * setVariable with id 8 stores the category and sets 0x1; invalidateAll sets 0x2. executeBindings
 * copies and clears the flags under the lock, reads isAddable, isOpen and title (false, false and
 * null for a null category), derives a visibility and a drawable, and applies all three to the
 * views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.TaskDetailOverViewCategory;

public final class TaskCategoryBinding2 extends TaskCategoryBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps three views with no expressions to slots 4, 5 and 6; slots 0 to 3 hold the root,
        // title, left icon and right icon.
        viewIdMap.put(2131365305, 4);
        viewIdMap.put(2131364924, 5);
        viewIdMap.put(2131361888, 6);
    }

    private long dirtyFlags = -1;
    public TaskCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private TaskCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The left icon (index 2) and right icon (index 3) go to the parent constructor; the title
        // at index 1 is kept in this class's own field.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[3]);
        ConstraintLayout suffixSpace = (ConstraintLayout) bindings[6];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[5];
        View contentMarginEnd = (View) bindings[4];
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // titleView is final, declared at the bottom of the class, and assigned only here.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, so the first executeBindings passes the 0x3 mask.
            dirtyFlags = 0x2;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the category unchanged.
        if (8 == variableId) {
            this.category = (TaskDetailOverViewCategory) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaskDetailOverViewCategory category = this.category;
        boolean categoryIsAddable = false;
        boolean categoryIsOpen = false;
        String categoryTitle = null;
        // Starts at 0, which equals View.VISIBLE, but it is always overwritten inside the 0x3
        // block before it is applied.
        int leftIconLeftIconVISIBLEGONE = 0;
        Drawable rightIconAndroidGetDrawableRightIconGetContextCategorySpaceOpenIconDrawableRightIconIconDrawableSpaceOpenId = null;
        Context rightIconGetContext = null;

        // Both the derivations and the view updates require 0x1 or 0x2, so the views always
        // receive freshly computed values.
        if ((dirtyFlags & 0x3) != 0) {

                // With a null category, isAddable and isOpen stay false and the title stays null.
                // The left icon is then GONE and the right icon uses the isOpen-false drawable.
                if (category != null) {
                    // read category.isAddable
                    categoryIsAddable = category.isAddable();
                    // read category.title
                    categoryTitle = category.getTitle();
                    // read category.isOpen
                    categoryIsOpen = category.isOpen();
                }
                // Bits 0x4/0x8 and 0x10/0x20 record the chosen addable and open branches in the
                // local copy only; the field was already cleared. For example, addable true and
                // open false turn a local 0x1 into 0x19.
                if ((dirtyFlags & 0x3) != 0) {
                    if (categoryIsAddable) {
                            dirtyFlags |= 0x8;
                    }
                    else {
                            dirtyFlags |= 0x4;
                    }
                }
                // Same pattern for isOpen: 0x20 when open, 0x10 when not.
                if ((dirtyFlags & 0x3) != 0) {
                    if (categoryIsOpen) {
                            dirtyFlags |= 0x20;
                    }
                    else {
                            dirtyFlags |= 0x10;
                    }
                }
                    // read category.isAddable ? View.VISIBLE : View.GONE
                    leftIconLeftIconVISIBLEGONE = ((categoryIsAddable) ? (View.VISIBLE) : (View.GONE));
            // The icon view's own context is used so that the drawable resolves against that
            // view's theme. Only the isOpen flag chooses between the two drawable ids.
            rightIconGetContext = rightIcon.getContext();
            // icon for the open or the closed state
            rightIconAndroidGetDrawableRightIconGetContextCategorySpaceOpenIconDrawableRightIconIconDrawableSpaceOpenId = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightIconGetContext, categoryIsOpen ? 2131231583 : 2131231567);
        }
        // Same condition as the block above, so the visibility, drawable and title applied here
        // are the ones just computed.
        if ((dirtyFlags & 0x3) != 0) {
            // android:visibility
            this.leftIcon.setVisibility(leftIconLeftIconVISIBLEGONE);
            // android:src
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIconAndroidGetDrawableRightIconGetContextCategorySpaceOpenIconDrawableRightIconIconDrawableSpaceOpenId);
            // android:text
            TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }
    /**
     * Assigned once in the constructor from bindings[1].
     */
    private final TextView titleView;
}
