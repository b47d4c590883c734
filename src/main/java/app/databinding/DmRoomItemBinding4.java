/*
 * Abstract data-binding holder for a row that shows one DmRoom. It exposes the row layout, two
 * text views and a RoundProfileView. inflate creates it from the layout without attaching it, and
 * subclasses apply the room to the views.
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

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public abstract class DmRoomItemBinding4 extends ViewDataBinding {
  @Bindable
  protected DmRoom dmRoom;
  public final ConstraintLayout rootLayout;
  public final TextView nameView;
  public final TextView subtitleView;
  public final RoundProfileView profileView;

  @NonNull
  public static DmRoomItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is false, so root only provides layout params, and the caller adds the view to
    // its parent.
    return (DmRoomItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_valvidex, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  /**
   * Arguments are stored in order: root layout, name, subtitle, then profile view. Callers must
   * keep that order.
   */
  protected DmRoomItemBinding4(@Nullable Object _bindingComponent, @NonNull View _root,
        ConstraintLayout rootLayout,
        TextView nameView,
        TextView subtitleView,
        RoundProfileView profileView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.profileView = profileView;
  }
}
