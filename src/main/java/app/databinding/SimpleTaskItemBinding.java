/*
 * Holds the views of a related task row, with the bindable SimpleTask that a concrete subclass
 * writes into them. The views are an icon, title, detail and footer texts, four labels, five
 * profile avatars, a frame, and two plain views used as separators. inflate creates the row from
 * its layout through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;

public abstract class SimpleTaskItemBinding extends ViewDataBinding {
  public final View separator;

  public final ImageView icon;

  public final TextView titleText;

  public final View divider;

  public final TextView detailText;

  public final TextView footerText;

  public final RoundProfileView avatar;

  public final RoundProfileView secondAvatar;

  public final RoundProfileView thirdAvatar;

  public final FrameLayout frame;

  public final RoundProfileView fourthAvatar;

  public final TextView label1;

  public final TextView label2;

  public final RoundProfileView fifthAvatar;

  public final TextView label3;

  public final TextView label4;

  @Bindable
  protected SimpleTask mTask;

  protected SimpleTaskItemBinding(Object _bindingComponent, View _root,
      View separator, ImageView icon, TextView titleText, View divider, TextView detailText,
      TextView footerText, RoundProfileView avatar, RoundProfileView secondAvatar,
      RoundProfileView thirdAvatar, FrameLayout frame, RoundProfileView fourthAvatar,
      TextView label1, TextView label2, RoundProfileView fifthAvatar, TextView label3,
      TextView label4) {
    // Zero observable local fields, so this base tracks nothing inside the task object for
    // changes.
    super(_bindingComponent, _root, 0);
    this.separator = separator;
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.detailText = detailText;
    this.footerText = footerText;
    this.avatar = avatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.frame = frame;
    this.fourthAvatar = fourthAvatar;
    this.label1 = label1;
    this.label2 = label2;
    this.fifthAvatar = fifthAvatar;
    this.label3 = label3;
    this.label4 = label4;
  }

  public static SimpleTaskItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Inflates detached from root; root only supplies layout parameters, and the caller attaches
    // the row.
    return ViewDataBinding.<SimpleTaskItemBinding>inflateInternal(inflater, R.layout.item_related_task, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
