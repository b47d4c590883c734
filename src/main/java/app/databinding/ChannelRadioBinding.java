/*
 * Abstract data-binding holder for a row that pairs a SwitRadioButton with an icon for one
 * Channel. inflate builds it from the layout, and subclasses bind the protected channel to the two
 * public views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.Channel;

public abstract class ChannelRadioBinding extends ViewDataBinding {
  @Bindable
  protected Channel channel;
  public final SwitRadioButton radioButton;
  public final ImageView iconView;

  @NonNull
  public static ChannelRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // The cast holds because inflateInternal returns the concrete subclass for this layout. With
    // attachToRoot false, the view is not attached to root.
    return (ChannelRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_link_channel, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  protected ChannelRadioBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        SwitRadioButton radioButton,
        ImageView iconView) {
    // No observable local fields are registered, so the binding does not watch fields inside the
    // Channel.
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.iconView = iconView;
  }
}
