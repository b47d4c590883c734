package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.RoomUser;

/**
 * Base of UserProfileBinding2 (a room member row): the name view its subclass binds, the room user
 * (variable 8) and the search keyword highlighted in the name (variable 9).
 */
public abstract class RoomUserBinding2 extends ViewDataBinding {
  public final TextView buttonView;

  @Bindable
  protected RoomUser roomUser;

  @Bindable
  protected String userName;

  protected RoomUserBinding2(Object _bindingComponent, View _root, TextView buttonView) {
    super(_bindingComponent, _root, 0);
    this.buttonView = buttonView;
  }
}
