/*
 * Exposes a label and a container over a shared-asset chat layout, plus a bindable Asset that a
 * concrete subclass shows in the label. inflate creates the layout through the default binding
 * component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Asset;

public abstract class AssetTextBinding extends ViewDataBinding {
  public final TextView label;

  @Bindable
  protected Asset mAsset;

  public final ConstraintLayout container;

  protected AssetTextBinding(Object _bindingComponent, View _root,
      TextView label, ConstraintLayout container) {
    // Passing 0 registers no observable local fields, so changes inside the asset do not trigger
    // rebinds on their own.
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.container = container;
  }

  public static AssetTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Returns an unattached view; the caller adds it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_shared_asset, root, false, DataBindingUtil.getDefaultComponent());
  }
}
