/*
 * Holds the radio button and root layout of the item_task_overview_custom_field_select_option
 * layout, plus the TaskCustomFieldOptions variable mCustomField that a concrete subclass binds
 * into them. inflate creates that layout without attaching it to parent, which only supplies
 * layout parameters, so the caller adds the root itself, for example as a list row.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskCustomFieldOptions;

public abstract class CustomFieldRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected TaskCustomFieldOptions mCustomField;

  protected CustomFieldRadioBinding(Object _bindingComponent, View _root,
      AppCompatRadioButton radioButton, ConstraintLayout rootLayout) {
    // Zero local fields, so the binding watches no observables and updates only when its variable
    // is set.
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static CustomFieldRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return (CustomFieldRadioBinding)ViewDataBinding.<CustomFieldRadioBinding>inflateInternal(inflater, R.layout.item_task_overview_custom_field_select_option, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
