/*
 * Holds the name and role text views of the item_request_team layout, plus the UserTeam variable
 * that a concrete subclass binds into them. inflate creates the layout unattached, so parent
 * supplies only layout parameters and the caller adds the root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserTeam;

public abstract class UserTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @Bindable
  protected UserTeam mUserTeam;

  protected UserTeamBinding(Object _bindingComponent, View _root, TextView nameText,
      TextView roleText) {
    // Zero local fields, so no observable is watched and updates come from the variable alone.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.roleText = roleText;
  }

  @NonNull
  public static UserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return (UserTeamBinding)ViewDataBinding.<UserTeamBinding>inflateInternal(inflater, R.layout.item_request_team, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
