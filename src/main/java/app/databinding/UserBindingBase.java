/*
 * Holds a member row's keyword, name and role texts and its profile view, with two bindable slots,
 * a User and a String id, for a subclass to bind; inflate resolves the concrete binding for
 * item_member_search through the data-binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

/**
 * Binding for a member search row (item_member_search): the user (variable 8) and the search
 * keyword (variable 9, highlighted in the name and keyword texts).
 */
public abstract class UserBindingBase extends ViewDataBinding {
  @Bindable
  protected User mUser;

  @Bindable
  protected String mCurrentUserId;

  public final TextView keywordText;

  public final TextView name;

  public final TextView roleText;

  public final RoundProfileView profileView;

  protected UserBindingBase(Object _bindingComponent, View _root, TextView keywordText,
      TextView name, TextView roleText, RoundProfileView profileView) {
    super(_bindingComponent, _root, 0);
    this.keywordText = keywordText;
    this.name = name;
    this.roleText = roleText;
    this.profileView = profileView;
  }

  public static UserBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through; with true the row is added to root at once, and the return
    // value is still the binding, not the parent.
    return ViewDataBinding.<UserBindingBase>inflateInternal(inflater, R.layout.item_member_search,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
