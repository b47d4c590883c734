/*
 * Data binding base for an invited app row. It holds the invite button, icon, name and status
 * views and one bindable invited app. inflate builds it from its layout with the default binding
 * component without attaching it to the parent.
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

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.RefInvitedApp;

public abstract class InvitedAppBinding extends ViewDataBinding {
  public final SwitButton inviteButton;

  public final ImageView iconView;

  public final TextView nameView;

  public final TextView statusView;

  @Bindable
  protected RefInvitedApp mInvitedApp;

  /**
   * Arguments match the field order. super gets 0 because no observable fields are tracked. In
   * inflate, the parameter named root is the parent ViewGroup, not this binding's root view.
   */
  protected InvitedAppBinding(Object _bindingComponent, View _root,
      SwitButton inviteButton, ImageView iconView, TextView nameView, TextView statusView) {
    super(_bindingComponent, _root, 0);
    this.inviteButton = inviteButton;
    this.iconView = iconView;
    this.nameView = nameView;
    this.statusView = statusView;
  }

  public static InvitedAppBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (InvitedAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_connected_app_invite, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
