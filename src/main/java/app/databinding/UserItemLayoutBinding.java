/*
 * Holds the row's root layout and avatar view plus a bindable SimpleUser for a subclass to bind;
 * inflate always builds item_task_overview_custom_field_select_person unattached through the
 * data-binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;

/**
 * Base for R.layout.item_task_overview_custom_field_select_person (UserItemBindingImpl3): a user's avatar and name.
 */
public abstract class UserItemLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootView;

  public final RoundProfileView avatar;

  @Bindable
  protected SimpleUser user;

  protected UserItemLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootView,
      RoundProfileView avatar) {
    // Zero observed fields, so edits inside the SimpleUser are not watched; the row changes only
    // when user is set again or a rebind is requested.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.avatar = avatar;
  }

  public static UserItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<UserItemLayoutBinding>inflateInternal(inflater,
        R.layout.item_task_overview_custom_field_select_person, root, false, DataBindingUtil.getDefaultComponent());
  }
}
