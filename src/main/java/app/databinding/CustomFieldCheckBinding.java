/*
 * Abstract data-binding holder for a custom-field row that has a SwitCheckBox, a label and an
 * icon, bound to one TaskCustomFieldDataContent. inflate creates it from the layout, and
 * subclasses apply the bound value.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.TaskCustomFieldDataContent;

public abstract class CustomFieldCheckBinding extends ViewDataBinding {
  @Bindable
  protected TaskCustomFieldDataContent customFieldData;
  public final SwitCheckBox checkBox;
  public final TextView labelView;
  public final ImageView iconView;

  @NonNull
  public static CustomFieldCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    return (CustomFieldCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_check_box, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Views must be passed in checkbox, label, icon order; each is stored under its public name.
   */
  protected CustomFieldCheckBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        SwitCheckBox chBox,
        TextView labelText,
        ImageView iconImg) {
    // Zero observable local fields means changes inside the bound content are not tracked by this
    // base.
    super(_bindingComponent, _root, 0);
    this.checkBox = chBox;
    this.labelView = labelText;
    this.iconView = iconImg;
  }
}
