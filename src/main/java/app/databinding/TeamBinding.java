/*
 * Abstract data binding with two bindable variables, a TeamInCompany and a separate teamName
 * String, plus two TextViews for name and description. inflate returns the framework subclass for
 * the layout, not attached to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TeamInCompany;

public abstract class TeamBinding extends ViewDataBinding {
  @Bindable
  protected TeamInCompany team;

  /**
   * Bindable separately from team; the two are independent fields.
   */
  @Bindable
  protected String teamName;

  public final TextView nameText;

  public final TextView descriptionText;

  protected TeamBinding(Object _bindingComponent, View _root, TextView nameText,
      TextView descriptionText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public static TeamBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<TeamBinding>inflateInternal(inflater, R.layout.item_member_team_search, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
