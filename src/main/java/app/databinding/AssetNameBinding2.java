/*
 * Binds one Asset's file name into a text view inside a constraint-layout root. Storing the asset
 * through setVariable, or calling invalidateAll, sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits under the lock and writes the name, or null when no asset
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AssetNameBinding2 extends AssetBinding  {

    /**
     * One view is located by id into slot 2; it is neither passed to the superclass nor kept.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363500, 2);
    }

    public AssetNameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the name come from tags, and slot 2 comes from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AssetNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the root and the name view.
        this.rootView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2 so that the next pass writes the
                // name.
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
        // Only id 8 is accepted, and its value is cast to Asset; any other id returns false with
        // no state change.
        if (8 == variableId) {
            this.mAsset = (io.swit.base.database.model.Asset) variable;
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
            // The flags are swapped to zero under the lock, so a concurrent setVariable marks a
            // new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            io.swit.base.database.model.Asset asset = mAsset;
            java.lang.String assetFileName = null;

        // Either the asset bit (0x1) or the invalidate bit (0x2) triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
                if (asset != null) {
                    // read asset.fileName
                    assetFileName = asset.getFileName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, assetFileName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2; zero after each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
    flag mapping end*/
}
