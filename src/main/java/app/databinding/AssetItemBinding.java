/*
 * Holds the views of an asset list item (container, card, title, thumbnail, subtitle) together
 * with a bindable Asset. A concrete ViewDataBinding subclass fills those views from the asset.
 * inflate builds the item layout and returns the binding that the data binding library associates
 * with it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Asset;

public abstract class AssetItemBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final CardView card;

  public final TextView title;

  public final ImageView thumbnail;

  public final TextView subtitle;

  @Bindable
  protected Asset mAsset;

  protected AssetItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, CardView card, TextView title, ImageView thumbnail,
      TextView subtitle) {
    // The 0 tells ViewDataBinding that this binding observes no local observable fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.card = card;
    this.title = title;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
  }

  public static AssetItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToRoot is false, so root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_asset_simple, root, false, DataBindingUtil.getDefaultComponent());
  }
}
