/*
 * Binds a chat-attachment item layout whose views carry no expressions. The constructor locates
 * eight views, clears the root tag and schedules one bind. Each later bind pass only resets the
 * dirty flag, so hasPendingBindings stays false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemChatAttachmentBinding extends EmptyStateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; the root takes slot 0 and the
     * seven ids fill slots 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a bind pass is owed; it is read and written only inside blocks synchronized on
     * this binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363490, 1);
        sViewsWithIds.put(2131365658, 2);
        sViewsWithIds.put(2131363206, 3);
        sViewsWithIds.put(2131364004, 4);
        sViewsWithIds.put(2131363207, 5);
        sViewsWithIds.put(2131363214, 6);
        sViewsWithIds.put(2131362314, 7);
    }

    public ItemChatAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        mDirtyFlags = -1L;
        // Eight slots, one per view; views found through sViewsWithIds land at their mapped index.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views without a field are still cast to their layout types
        ImageView actionIcon = (ImageView) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
        TextView nameView = (TextView) bindings[5];
        TextView detailView = (TextView) bindings[6];
        CardView cardView = (CardView) bindings[1];
        ImageView iconView = (ImageView) bindings[4];
        ImageView previewView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
