/*
 * Abstract data-binding holder for the base_dm_room row layout. It keeps final references to the
 * row's badge, count, status, description, subtitle, icon, time and title views, plus a bindable
 * DmRoom that a concrete subclass turns into view content. Instances come from inflate, which lets
 * the data-binding runtime build the matching concrete class for the layout.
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

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.database.model.DmRoom;

public abstract class BaseDmRoomBinding extends ViewDataBinding {
  public final ImageView badgeView;

  public final TextView countView;

  public final RichSectionTextView descriptionView;

  public final ImageView iconView;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView titleView;

  @Bindable
  protected DmRoom room;

  protected BaseDmRoomBinding(Object _bindingComponent, View _root, ImageView badgeView,
      TextView countView, TextView statusView, RichSectionTextView descriptionView,
      TextView subtitleView, ImageView iconView, TextView timeView, TextView titleView) {
    // The trailing 0 is the local field count, so this holder registers no observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
    this.badgeView = badgeView;
    this.countView = countView;
    this.statusView = statusView;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public static BaseDmRoomBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, so root only supplies layout parameters and the caller must add the
    // returned view to a parent itself.
    return (BaseDmRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dm_room, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
