/*
 * Abstract data binding for an asset item: a bindable UserAsset and six views, five TextViews for
 * title, subtitle, date, status and count plus one ImageView, all set once by the concrete
 * subclass's constructor call.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserAsset;

public abstract class UserAssetBinding extends ViewDataBinding {
  @Bindable
  protected UserAsset userAsset;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final ImageView avatarImage;

  public final TextView statusText;

  public final TextView countText;

  protected UserAssetBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, TextView dateText, ImageView avatarImage, TextView statusText,
      TextView countText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
    this.countText = countText;
  }

  /**
   * Returns the data-binding framework's subclass for the layout, inflated with the default
   * component and not attached to root; root only supplies layout parameters.
   */
  public static UserAssetBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<UserAssetBinding>inflateInternal(inflater, R.layout.item_asset, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
