/*
 * Holds the count and name text views of the item_workspace_group layout, together with two
 * variables, a Group and a label, that a concrete subclass binds into them. inflate does not
 * attach the root to parent; parent only provides layout parameters, so the caller adds the view.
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

import io.swit.base.database.model.Group;

public abstract class GroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected Group mGroup;

  @Bindable
  protected String mLabel;

  protected GroupBinding(Object _bindingComponent, View _root, TextView countText,
      TextView nameText) {
    // Zero local fields, so no observable is watched and only the two variables drive updates.
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.nameText = nameText;
  }

  @NonNull
  public static GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return (GroupBinding)ViewDataBinding.<GroupBinding>inflateInternal(inflater, R.layout.item_workspace_group, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
