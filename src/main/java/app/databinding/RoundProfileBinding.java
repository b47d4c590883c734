/*
 * Declares the abstract data-binding base holding a RoundProfileView, a title TextView and a
 * bindable UserRelatedTaskAdd. There is no inflate method here, so instances come from a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserRelatedTaskAdd;

public abstract class RoundProfileBinding extends ViewDataBinding {
  public final RoundProfileView profileView;

  public final TextView titleView;

  @Bindable
  protected UserRelatedTaskAdd mTask;

  protected RoundProfileBinding(Object _bindingComponent, View _root,
      RoundProfileView profileView, TextView titleView) {
    // The 0 means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.profileView = profileView;
    this.titleView = titleView;
  }
}
