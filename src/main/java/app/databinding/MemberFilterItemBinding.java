package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.MemberFilterListItem;

/**
 * Binding base for a member filter row with one label bound to a MemberFilterListItem.
 */
public abstract class MemberFilterItemBinding extends ViewDataBinding {
  public final TextView label;

  @Bindable
  protected MemberFilterListItem mItem;

  protected MemberFilterItemBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static MemberFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Returned unattached; the adapter attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member_workspace_filter, root, false, DataBindingUtil.getDefaultComponent());
  }
}
