/*
 * Holds the name text and thumbnail views of a searched-message asset row, plus the bindable Asset
 * they display, for a concrete subclass to fill in.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.database.model.Asset;

public abstract class AssetItemBinding4 extends ViewDataBinding {
  public final TextView nameText;

  public final AssetThumbView thumbView;

  @Bindable
  protected Asset mAsset;

  /**
   * Passes 0 as the observable local field count, so this base tracks nothing inside the asset for
   * changes.
   */
  protected AssetItemBinding4(Object _bindingComponent, View _root,
      TextView nameText, AssetThumbView thumbView) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.thumbView = thumbView;
  }

  /**
   * Inflates the row without attaching it to root; root only supplies layout parameters, and the
   * caller adds the view itself.
   */
  public static AssetItemBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<AssetItemBinding4>inflateInternal(inflater, R.layout.item_search_msg_asset_file, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
