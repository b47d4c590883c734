/*
 * Binds one Asset to a thumbnail view. setVariable stores the asset and marks it dirty, and a
 * later executeBindings passes it to BindingAdapters.bindAssetOnlyImage. A long bit mask, guarded
 * by synchronized(this), records what changed: 0x1 for the asset and 0x2 for a full invalidation.
 * The constructor finds two views, registers the binding on its root and forces a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import io.swit.base.customviews.AssetThumbView;
import io.swit.base.database.model.Asset;

public final class AssetThumbBindingImpl extends AssetThumbBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AssetThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the superclass.
    private AssetThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AssetThumbView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled, and any other id returns false so the caller knows nothing was
        // applied.
        if (8 == variableId) {
            this.asset = (Asset) variable;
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
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before binding, so a setVariable that arrives
            // during the pass sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        Asset asset = this.asset;
        // The mask 0x3 covers both bits. After setVariable the flags are 0x1 and after
        // invalidateAll they are 0x2; either gives a nonzero result, so the image is rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAssetOnlyImage(this.thumbView, asset);
        }
    }
}
