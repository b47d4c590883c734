/*
 * Concrete binding for a file-attachment item: it maps six view slots and keeps the two image
 * views and the file-name text. The bound asset feeds all three views. Bit 0x1 marks a new asset
 * and 0x2 a full invalidation. executeBindings copies and clears both bits under the lock, then,
 * if either was set, reads the file name and runs two image adapters and the text setter on the
 * same asset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.adapter.AssetBindingAdaptersKt;
import app.adapter2.BindingAdaptersKt;

public final class ItemFeedbackAttachmentBinding extends AssetItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * header_layout goes into slot 4 and copy_layout into slot 5; slots 1 to 3 are found by their
     * tags and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.header_layout, 4);
        sViewIdIndex.put(R.id.copy_layout, 5);
    }
    // views
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final ImageView thumbnailView;
    @NonNull
    private final TextView fileNameText;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemFeedbackAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewIdIndex));
    }
    private ItemFeedbackAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets only the root, so every view reference here comes from the slots.
        super(bindingComponent, root);
        // Read from the slots but not kept; these views get no bound values.
        ImageView copyIcon = (ImageView) bindings[5];
        LinearLayout headerLayout = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.thumbnailView = (ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.fileNameText = (TextView) bindings[3];
        this.fileNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit; the 0x3 mask below
                // treats both alike.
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
        // Only id 8 is accepted and cast to Asset; another type for that id throws
        // ClassCastException.
        if (8 == variableId) {
            this.asset = (io.swit.base.database.model.Asset) variable;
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

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setVariable during the writes below sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textData = null;

        io.swit.base.database.model.Asset item = asset;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null asset leaves the name null, but the asset is still passed to both image
                // adapters unchanged.
                if (item != null) {
                    // read item.fileName
                    textData = item.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes run together whenever either bit is set: bindThumb on the first
            // image, loadAssetThumbnail with false on the second, then the file name.
            BindingAdaptersKt.bindThumb(this.imageView, item);
            AssetBindingAdaptersKt.loadAssetThumbnail(this.thumbnailView, item, false);
            TextViewBindingAdapter.setText(this.fileNameText, textData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
