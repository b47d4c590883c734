/*
 * Abstract binding with a single bindable Team variable for subclasses to read when they bind;
 * inflate builds it from R.layout.item_team_chip with the default binding component and does not
 * attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Team;

public abstract class TeamInfoBinding extends ViewDataBinding {
  @Bindable
  protected Team team;

  protected TeamInfoBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static TeamInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root) {
    return (TeamInfoBinding)inflateInternal(inflater, R.layout.item_team_chip, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
