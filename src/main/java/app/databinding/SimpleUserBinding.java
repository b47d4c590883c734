/*
 * Data binding base for a user item that holds one bindable user and no view fields; inflate
 * creates it from its layout with the default binding component, not attached to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SimpleUser;

public abstract class SimpleUserBinding extends ViewDataBinding {
  @Bindable
  protected SimpleUser mUser;

  /**
   * The 0 passed to super means no observable local fields are tracked for the user object.
   */
  protected SimpleUserBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static SimpleUserBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (SimpleUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_user, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
