/*
 * Shows an Asset's file name in a text view inside a ConstraintLayout root. Setting the asset
 * (variable id 8) sets bit 0x1 and invalidation sets bit 0x2. The next pass copies the file name
 * into the label, or null when no asset is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.Asset;

public final class AssetNameBinding extends AssetTextBinding {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363500, 2);
    }

    public AssetNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the this.container, 1 is the name text and 2 is the id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AssetNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1], (ConstraintLayout) bindings[0]
        );
        this.label.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2, so the first pass binds the name.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps any bit that is set during
            // this pass for the next one.
            mDirtyFlags = 0;
        }
        Asset asset = this.mAsset;
        java.lang.String assetFileName = null;

        // Either bit 0x1 (new asset) or bit 0x2 (invalidated) triggers the read; a null asset
        // leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (asset != null) {
                // read asset.fileName
                assetFileName = asset.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, assetFileName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept for invalidation so it never clashes with the asset bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 is rejected with false and leaves the flags unchanged.
        if (8 == variableId) {
            this.mAsset = (Asset) variable;
            synchronized (this) {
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
}
