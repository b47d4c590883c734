/*
 * Data binding base for a checklist user row. It keeps the avatar, checkbox, email, name and
 * status icon views and one bindable checklist user. inflate creates it from its layout through
 * the default component without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.CheckListUser;

public abstract class CheckListUserBinding extends ViewDataBinding {
  public final RoundProfileView avatarView;

  public final SwitCheckBox checkBox;

  public final TextView emailView;

  public final TextView nameView;

  public final ImageView statusIcon;

  @Bindable
  protected CheckListUser mCheckListUser;

  /**
   * Arguments follow the field order exactly. The 0 passed to super means no observable local
   * fields are tracked.
   */
  protected CheckListUserBinding(Object _bindingComponent, View _root,
      RoundProfileView avatarView, SwitCheckBox checkBox, TextView emailView, TextView nameView,
      ImageView statusIcon) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.checkBox = checkBox;
    this.emailView = emailView;
    this.nameView = nameView;
    this.statusIcon = statusIcon;
  }

  public static CheckListUserBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (CheckListUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_check, root,
        false, DataBindingUtil.getDefaultComponent());
  }
}
