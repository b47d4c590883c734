/*
 * Abstract data binding for the item_select_channel_category layout. It exposes the root
 * ConstraintLayout and a title TextView, plus a bindable ChannelCategory slot. inflate builds it
 * through the default binding component and does not attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ChannelCategory;

public abstract class ChannelCategoryBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  /**
   * This class never assigns or reads it; it only declares the protected bindable slot.
   */
  @Bindable
  protected ChannelCategory channel;

  protected ChannelCategoryBinding2(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView title) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static ChannelCategoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the parent is used only for layout params and the caller must
    // add the root view itself.
    return ViewDataBinding.<ChannelCategoryBinding2>inflateInternal(inflater, R.layout.item_select_channel_category, root, false, DataBindingUtil.getDefaultComponent());
  }

}
