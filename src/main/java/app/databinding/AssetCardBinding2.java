/*
 * Abstract data-binding holder for a layout with a Material card and an image, plus a bindable
 * Asset that the concrete subclass reads when it binds. Callers get an instance through inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import android.widget.ImageView;
import io.swit.base.database.model.Asset;

public abstract class AssetCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @Bindable
  protected Asset mAsset;

  protected AssetCardBinding2(Object _bindingComponent, View _root,
      MaterialCardView card, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.image = image;
  }

  @NonNull
  public static AssetCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated without being attached to parent, so parent only supplies layout
    // params. The result is the concrete binding that data binding creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_multiimage, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
