/*
 * Exposes the title, icon and subtitle views of the component select item, with no bindable data.
 * inflate builds the concrete binding through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShortcutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleView;

  protected ShortcutBinding(Object _bindingComponent, View _root, TextView titleView,
      ImageView iconView, TextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Unlike the other inflate methods here, attachToParent is true. When root is non-null, the
    // new view is added to it at once, so each call adds another copy.
    return (ShortcutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_component_select, root, true, DataBindingUtil.getDefaultComponent());
  }
}
