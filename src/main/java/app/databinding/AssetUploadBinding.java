/*
 * Shows one attached asset as a row with a mime icon, a thumbnail, the file name and the size, and
 * switches between an uploading state and a finished state. setVariable stores the asset and
 * raises one dirty bit, and invalidateAll raises another. executeBindings copies and clears those
 * bits under the lock, then writes every view. An asset whose id is empty counts as uploading: the
 * progress view shows, the image view hides and the size reads "uploading...".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import app.adapter.AssetBindingAdaptersKt;

import com.hmomeni.progresscircula.ProgressCircula;

import io.swit.base.database.model.Asset;

public final class AssetUploadBinding extends AssetViewBinding {
  /**
   * Maps layout view ids to slots 7 and 8 of the bindings array, for views that have an id but no
   * binding expression.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364924, 7);
        sViewsWithIds.put(io.swit.R.id.assetDeleteBtn, 8);
  }

  // views
  private final ImageView mboundView1;

  private final ImageView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  public  AssetUploadBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root and the tagged bound views take 0 to 6, and the two id-only views take
    // 7 and 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private  AssetUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[5]
        , (ProgressCircula) bindings[6]
        , (LinearLayout) bindings[7]
        , (android.view.View) bindings[0], (android.view.View) bindings[8]);
    // Clearing tags removes the markers the mapping step used to find the views; it must follow
    // super, which assigns imageView and progressView.
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.progressView.setTag(null);
    // invalidateAll comes last, so the first rebind sees every view field already assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything and falls inside the 0x3 mask that executeBindings
        // checks, so every view gets written; before this call the field starts as all ones.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Bit 0x1 marks the asset as changed; 8 is the id this binding uses for the asset, and any
      // other id returns false without touching state.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means bits raised by setVariable during a pass are not
      // lost; they trigger the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Asset asset = this.asset;
    java.lang.String assetAssetID = null;
    // Stays false when the asset or its id is null, so a missing asset shows as finished: image
    // visible, progress gone.
    boolean assetAssetIDIsEmpty = false;
    java.lang.String convertFileSize = null;
    java.lang.String sizeText = null;
    java.lang.String assetFileName = null;
    int imageViewVisibility = 0;
    int progressViewVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (asset != null) {
            assetAssetID = asset.getAssetID();
            assetFileName = asset.getFileName();
        }
        if (assetAssetID != null) {
            assetAssetIDIsEmpty = assetAssetID.isEmpty();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (assetAssetIDIsEmpty) {
                    // These bits record which branch was taken; 0x40 is set only for a non-empty
                    // id, and it gates the file size lookup below.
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
        // An empty asset id means the asset is still uploading
        imageViewVisibility = assetAssetIDIsEmpty ? View.GONE : View.VISIBLE;
        progressViewVisibility = assetAssetIDIsEmpty ? View.VISIBLE : View.GONE;
    }

    // Example: id "a1" takes the else branch and sets 0x40, so getConvertFileSize is read; id ""
    // skips it and convertFileSize stays null, which is unused because sizeText then takes the
    // uploading text.
    if ((dirtyFlags & 0x40L) != 0) {
            if (asset != null) {
                convertFileSize = asset.getConvertFileSize();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        sizeText = assetAssetIDIsEmpty ? "uploading..." : convertFileSize;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.imageView.setVisibility(imageViewVisibility);
        BindingAdaptersKt.bindMimeType(this.mboundView1, asset);
        AssetBindingAdaptersKt.loadAssetThumbnail(this.mboundView2, asset, false);
        TextViewBindingAdapter.setText(this.mboundView3, assetFileName);
        TextViewBindingAdapter.setText(this.mboundView4, sizeText);
        // Runs after the text is set and only for a non-null asset, so a null asset leaves the
        // size view's visibility as it was.
        if (asset != null) BindingAdaptersKt.bindFileSizeVisibility(this.mboundView4, asset);
        this.progressView.setVisibility(progressViewVisibility);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
