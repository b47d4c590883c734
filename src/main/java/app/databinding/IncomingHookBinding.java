/*
 * Holds the icon, title, subtitle and three label text views of the item_incoming_hook layout,
 * plus the IncomingHook variable that a concrete subclass binds into them. inflate creates the
 * layout unattached, so parent only sets layout parameters and the caller adds the root.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.IncomingHook;

public abstract class IncomingHookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView bottomLabel;

  @Bindable
  protected IncomingHook mIncomingHook;

  /**
   * The parameters put title and subtitle before the icon, an order that differs from the field
   * declarations; subclasses must pass views in this parameter order, or the texts land in the
   * wrong views.
   */
  protected IncomingHookBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView subtitleText, ImageView iconImage, TextView topLabel, TextView middleLabel,
      TextView bottomLabel) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.topLabel = topLabel;
    this.middleLabel = middleLabel;
    this.bottomLabel = bottomLabel;
  }

  @NonNull
  public static IncomingHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return (IncomingHookBinding)ViewDataBinding.<IncomingHookBinding>inflateInternal(inflater, R.layout.item_incoming_hook, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
