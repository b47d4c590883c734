/*
 * Binds an Asset to the card's image view. setVariable with id 8 stores the asset and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, then passes the image view and the asset to BindingAdaptersKt.bindThumb when either bit is
 * set. The constructor maps two views, clears their tags and calls invalidateAll, so the first
 * pass always reaches bindThumb.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.adapter2.BindingAdaptersKt;
import android.widget.ImageView;
import io.swit.base.database.model.Asset;

public final class AssetCardBinding3 extends AssetCardBinding2 {
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;
  public AssetCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private AssetCardBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[0]
        , (ImageView) bindings[1]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves this binding unchanged and returns false, so the caller can tell the
    // variable was not taken.
    if (8 == variableId) {
      this.mAsset = (Asset) variable;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Asset asset = mAsset;

    // 0x3 covers the asset bit and the full-invalidate bit, so the first pass calls bindThumb even
    // if no asset has been set and mAsset is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdaptersKt.bindThumb(this.image, asset);
    }
  }

}
