/*
 * Binds one Asset to a row holding an image, a title, a subtitle, a mime-type icon, a thumbnail
 * and a circular progress view. setVariable stores the asset and sets one dirty bit, and
 * invalidateAll sets another. Both request a rebind, and executeBindings later takes and clears
 * the bits under the lock and pushes values to the views. Whether the asset's ID is empty picks
 * between a progress state and an image state, and it also picks the subtitle text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AssetBinding2 extends ProgressAssetBinding  {

    /**
     * Views found by resource id rather than by layout tag, each mapped to its slot in the
     * bindings array; slots 7 and 8 are filled this way but are not kept as fields or passed on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365659, 7);
        sViewsWithIds.put(2131362886, 8);
    }
    @NonNull
    private final android.widget.ImageView mimeTypeIcon;
    @NonNull
    private final android.widget.ImageView thumbnail;

    public AssetBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: 0 through 6 hold tagged views and 7 and 8 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AssetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hmomeni.progresscircula.ProgressCircula) bindings[6]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tags do not
        // linger on them.
        this.image.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mimeTypeIcon = (android.widget.ImageView) bindings[1];
        this.mimeTypeIcon.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.progress.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can look the binding up from
        // the root.
        setRootTag(root);
        // Replaces the all-ones start value with just 0x2, so the first pass rebinds every view.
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
            // The result is true from construction until executeBindings zeroes the flags, and
            // again after any setVariable or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Its value is cast to Asset, so an object of another type
        // throws ClassCastException. Any other id returns false and leaves the state untouched.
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

    /**
     * No observable fields are tracked, so this always reports no change and field updates never
     * trigger a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setVariable arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            io.swit.base.database.model.Asset asset = mAsset;
            java.lang.String assetFileName = null;
            java.lang.String assetAssetID = null;
            boolean assetAssetIDIsEmpty = false;
            int progressVisibility = 0;
            int imageVisibility = 0;
            java.lang.String assetConvertFileSize = null;
            java.lang.String subtitleText = null;

        // The 0x3 mask covers both the asset bit and the invalidate bit, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (asset != null) {
                    // read asset.AssetID
                    assetAssetID = asset.getAssetID();
                    // read asset.fileName
                    assetFileName = asset.getFileName();
                }
                // A null asset or a null ID leaves assetAssetIDIsEmpty false, so the asset shows
                // as finished: the image is visible, the progress is gone and the subtitle falls
                // back to the size, which is null for a null asset.
                if (assetAssetID != null) {
                    // read asset.AssetID.isEmpty()
                    assetAssetIDIsEmpty = assetAssetID.isEmpty();
                }
            // These bits record which branch was taken in the local copy only; of them, only 0x40
            // is read afterwards, to gate the file-size read.
            if((dirtyFlags & 0x3L) != 0) {
                if(assetAssetIDIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // an asset without an ID is still uploading: show the progress instead of the image
                progressVisibility = ((assetAssetIDIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imageVisibility = ((assetAssetIDIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The size is read only when the ID is not empty. For example, AssetID "" sets 0x8, 0x20
        // and 0x80, skips this read and gives the subtitle "uploading...". AssetID "a1" sets 0x40
        // and gives the asset's convertFileSize.
        if ((dirtyFlags & 0x40L) != 0) {
                if (asset != null) {
                    // read asset.convertFileSize
                    assetConvertFileSize = asset.getConvertFileSize();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                subtitleText = ((assetAssetIDIsEmpty) ? ("uploading...") : (assetConvertFileSize));
        }
        // Every view is written on each pass, and the three adapters receive the asset even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(imageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, assetFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            app.adapter2.BindingAdaptersKt.bindFileSizeVisibility(this.subtitle, asset);
            app.adapter2.BindingAdaptersKt.bindMimeType(this.mimeTypeIcon, asset);
            app.adapter.AssetBindingAdaptersKt.loadAssetThumbnail(this.thumbnail, asset, true);
            this.progress.setVisibility(progressVisibility);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2, and each
     * executeBindings returns it to zero, which is the state hasPendingBindings reports.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): asset
        flag 1 (0x2L): null
        flags 2, 4, 6 (0x4L, 0x10L, 0x40L): asset.AssetID is not empty
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): asset.AssetID is empty
    flag mapping end*/
}
