/*
 * Binds one Asset to a card layout. The file name becomes the title, helper adapters fill the
 * size, type icon and thumbnail image, and the thumbnail card shows only when the asset has a
 * thumbnail. setVariable stores the asset and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of those bits and updates all five views when either one is
 * set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import io.swit.base.database.model.Asset;

public final class AssetCardBinding extends AssetItemBinding {

    /**
     * Maps two view ids to slots 6 and 7, so those views are found by id even though no expression
     * binds them.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ImageView mboundView31;
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with bit 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362153, 6);
        sViewsWithIds.put(2131362172, 7);
    }

    public AssetCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AssetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 6 is the inner layout, 2 the card, 5 the subtitle, 1 the view that
        // gets the mime-type binding, 4 the title, 3 the thumbnail image and 0 the root.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[6], (CardView) bindings[2]
                , (TextView) bindings[5], (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.card.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView31 = (ImageView) bindings[3];
        this.mboundView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a variable set while this pass runs keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Asset asset = this.mAsset;
        java.lang.String nameAssetFileName = null;
        boolean assetHasThumbnail = false;
        int assetHasThumbnailViewVISIBLEViewGONE = 0;
        
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null asset the defaults stay: there is no thumbnail, so the card is GONE and
            // the title text is null.
            if (asset != null) {
                // read asset.hasThumbnail()
                assetHasThumbnail = asset.hasThumbnail();
                // read asset.fileName
                nameAssetFileName = asset.getFileName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(assetHasThumbnail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read asset.hasThumbnail() ? View.VISIBLE : View.GONE
                assetHasThumbnailViewVISIBLEViewGONE = assetHasThumbnail ? View.VISIBLE : View.GONE;
        }
        // Example: setVariable(8, asset) sets 0x1, so 0x1 & 0x3 is nonzero and all five views are
        // rebound from the same asset; the adapters receive the asset even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.card.setVisibility(assetHasThumbnailViewVISIBLEViewGONE);
            BindingAdaptersKt.bindFileSize(this.subtitle, asset);
            BindingAdaptersKt.bindMimeType(this.thumbnail, asset);
            TextViewBindingAdapter.setText(this.title, nameAssetFileName);
            BindingAdaptersKt.bindThumb(this.mboundView31, asset);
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
        // Only variable id 8 is accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (8 == variableId) {
            this.mAsset = (Asset) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 8 and schedules a rebind instead of running it now.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
