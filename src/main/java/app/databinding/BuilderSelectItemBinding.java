/*
 * Abstract binding for the item_builder_select_item row. It holds a label TextView and two
 * bindable variables, an OnActionListener and a BuilderSelectItem, for a subclass to bind. inflate
 * builds it from that layout with the default component and leaves it unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.data.BuilderSelectItem;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class BuilderSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Both variables start out null and are protected so that a subclass can read them when it
   * binds.
   */
  @Bindable
  protected OnActionListener mActionListener;

  @Bindable
  protected BuilderSelectItem mItem;

  protected BuilderSelectItemBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  @NonNull
  public static BuilderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<BuilderSelectItemBinding>inflateInternal(inflater, R.layout.item_builder_select_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
