/*
 * Abstract row binding for a chat member. It exposes seven views and two bindable inputs: the user
 * chat and a list position. The generated subclass supplies setPosition and decides how the inputs
 * reach the views. inflate builds the item_chat_system_ideation layout without attaching it to its
 * parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserChat;

public abstract class
ChatMemberBinding
 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RoundProfileView profileView;

  @Bindable
  protected UserChat mUserChat;

  /**
   * An int, so it reads 0 until setPosition stores a value.
   */
  @Bindable
  protected int mPosition;

  protected ChatMemberBinding(Object _bindingComponent, View _root, TextView nameView,
      ImageView iconView, ImageView statusIcon, ConstraintLayout contentLayout,
      ImageView actionIcon, TextView timeView, RoundProfileView profileView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.iconView = iconView;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.actionIcon = actionIcon;
    this.timeView = timeView;
    this.profileView = profileView;
  }

  /**
   * Declared abstract, so only the concrete binding decides how a new position changes the views.
   */
  public abstract void setPosition(int position);

  /**
   * Passes false, so root only supplies layout parameters and the caller must add the returned
   * view to a parent itself.
   */
  public static ChatMemberBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ChatMemberBinding>inflateInternal(
        inflater, R.layout.item_chat_system_ideation, root, false, DataBindingUtil.getDefaultComponent());
  }

}
