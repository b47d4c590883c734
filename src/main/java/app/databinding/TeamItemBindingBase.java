/*
 * Abstract data-binding base for a team selection row that holds one name text view and a bindable
 * Team for subclasses to display; the static inflate builds one from the select-team layout with
 * the default binding component and does not attach it to the parent.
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

import io.swit.base.database.model.Team;

public abstract class TeamItemBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @Bindable
  protected Team mTeam;

  protected TeamItemBindingBase(Object bindingComponent, @NonNull View root,
      TextView nameText) {
    super(bindingComponent, root, 0);
    this.nameText = nameText;
  }

  @NonNull
  public static TeamItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_team, root, false, DataBindingUtil.getDefaultComponent());
  }

}
