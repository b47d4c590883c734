/*
 * Abstract data-binding base for a subtask row that exposes an icon, title, subtitle, detail,
 * status, priority and due date texts, five avatar views, two dividers and a container, plus one
 * bindable SimpleTask. Concrete subclasses pass the layout's views into the constructor and turn
 * the task into view state when they bind. The static inflate builds one from the subtask layout
 * without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;

public abstract class TaskDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final RoundProfileView assigneeAvatar;

  @NonNull
  public final RoundProfileView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dueDateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundProfileView ownerAvatar;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final RoundProfileView reporterAvatar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundProfileView watcherAvatar;

  @Bindable
  protected SimpleTask mTaskItem;

  /**
   * Parameter order (icon first, bottomDivider last) differs from field order; five
   * RoundProfileView, six TextView and two View parameters share types, so a subclass that passes
   * them out of this order still compiles but binds data into the wrong views.
   */
  protected TaskDetailBindingBase(Object bindingComponent, @NonNull View root,
      ImageView icon, TextView detailText, View divider, TextView dueDateText,
      TextView priorityText, RoundProfileView assigneeAvatar, RoundProfileView avatar,
      RoundProfileView ownerAvatar, FrameLayout container, RoundProfileView reporterAvatar,
      TextView statusText, TextView subtitle, RoundProfileView watcherAvatar, TextView titleText,
      View bottomDivider) {
    super(bindingComponent, root, 0);
    this.assigneeAvatar = assigneeAvatar;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.detailText = detailText;
    this.divider = divider;
    this.dueDateText = dueDateText;
    this.icon = icon;
    this.ownerAvatar = ownerAvatar;
    this.priorityText = priorityText;
    this.reporterAvatar = reporterAvatar;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.titleText = titleText;
    this.watcherAvatar = watcherAvatar;
  }

  @NonNull
  public static TaskDetailBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so the parent only supplies layout parameters and the caller
    // attaches the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subtask, root, false, DataBindingUtil.getDefaultComponent());
  }

}
