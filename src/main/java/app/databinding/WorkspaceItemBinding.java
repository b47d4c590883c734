/*
 * Keeps four view references for a workspace row, typed only as Object, and offers two
 * constructors that fill them in different argument orders.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;

public abstract class WorkspaceItemBinding extends ViewDataBinding {
  @NonNull
  public final Object firstView;

  @NonNull
  public final Object containerView;

  @NonNull
  public final Object iconView;

  @NonNull
  public final Object badgeView;

  /**
   * Lets the caller choose the local field count and pass the views in first, container, icon,
   * badge order.
   */
  public WorkspaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object firstView, Object containerView, Object iconView, Object badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.containerView = containerView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  /**
   * Fixes the field count at zero and takes typed views, container before the text view; the
   * fields stay Object, so readers must cast.
   */
  public WorkspaceItemBinding(Object _bindingComponent, View _root, ConstraintLayout containerView,
      TextView firstView, ImageView iconView, RoundWorkspaceView badgeView) {
    super(_bindingComponent, _root, 0);
    this.containerView = containerView;
    this.firstView = firstView;
    this.iconView = iconView;
    this.badgeView = badgeView;
  }
}
