/*
 * Binds a ChannelCategory's type string to the title text of a category row through
 * ChannelBindingAdapters.bindCategoryName. setVariable stores the category under id 8, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings clears both
 * bits and rebinds when either is present (mask 0x3).
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.channel.ui.ChannelBindingAdapters;
import io.swit.base.database.model.ChannelCategory;

public final class ChannelCategoryBindingImpl extends ChannelCategoryBinding  {

    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is looked up by id; slots 0 and 1 hold the root and the title passed
        // to the superclass, 3 slots in all.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    private long mDirtyFlags = -1L;
    /**
     * Instance initializers run after the superclass constructor returns, so titleView has already
     * been assigned when this copy is taken, and tvTitle refers to that same view.
     */
    private final android.widget.TextView tvTitle = titleView;
    private ChannelCategory mCategory;

    public ChannelCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChannelCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // the remaining view is only type-checked
        android.widget.ImageView imageView = (android.widget.ImageView) bindings[2];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with 0x2 and schedules the first bind, so the title
        // is filled even if no category is ever set.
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
            // Any id other than 8 returns false and changes nothing.
            if (8 == variableId) {
                this.mCategory = (ChannelCategory) variable;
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
        java.lang.String categoryType = null;

        // Taking and zeroing the flags inside the lock lets a change made during this pass set a
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChannelCategory category = mCategory;
        if ((dirtyFlags & 0x3L) != 0) {


                // A null category leaves categoryType null, and bindCategoryName is still called
                // with that null.
                if (category != null) {
                    categoryType = category.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ChannelBindingAdapters.bindCategoryName(this.tvTitle, categoryType);
        }
    }
}
