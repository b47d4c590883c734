/*
 * Binds a SharedAssetInfo held in the assetInfo field to two text views: the title shows its
 * last-contents-created text, and bindSharedAssetName fills the subtitle. A long bitmask,
 * mDirtyFlags, records pending work, with bit 1 for a new asset and bit 2 for a full invalidation;
 * setVariable and invalidateAll set bits and request a rebind. executeBindings later reads and
 * clears the mask under the same lock, so a change made during a pass is kept for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;

import io.swit.base.database.model.SharedAssetInfo;

public final class AssetInfoBinding extends SharedAssetBinding {
    private long mDirtyFlags;

    public AssetInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AssetInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit starts set, so nothing reads as clean before invalidateAll below replaces the
        // mask.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and stays apart from bit 1, which setVariable uses; both
            // fall within mask 3, which executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is handled; any other id returns false so the caller knows it was not
        // accepted.
        if (8 == variableId) {
            this.assetInfo = (SharedAssetInfo) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String sharedAssetInfoLastContentCreatedText = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SharedAssetInfo assetInfo = this.assetInfo;
        // The text is read only when a tracked bit is set and the asset is non-null, so a null
        // asset leaves it null and the title is set to null text.
        if (!((dirtyFlags & 3) == 0 || assetInfo == null)) {
            sharedAssetInfoLastContentCreatedText = assetInfo.getLastContentsCreatedText();
        }
        // Example: after setVariable alone the mask is 1, and 1 & 3 is non-zero, so both views
        // update.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, sharedAssetInfoLastContentCreatedText);
            // Unlike the title, the subtitle adapter receives the asset itself, null included.
            BindingAdaptersKt.bindSharedAssetName(this.subtitleView, assetInfo);
        }
    }
}
