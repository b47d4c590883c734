/*
 * Holds the views of one selectable custom-field option row (a container, a checkbox and the
 * option name text) together with the bindable options object that a concrete subclass writes into
 * them. inflate creates the row from its multi-select layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskCustomFieldOptions;

/**
 * Binds one custom field option to a row with a checkbox and optionNameText.
 */
public abstract class CustomFieldOptionBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatCheckBox checkBox;

  public final TextView optionNameText;

  @Bindable
  protected TaskCustomFieldOptions mOptions;

  protected CustomFieldOptionBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, AppCompatCheckBox checkBox, TextView optionNameText) {
    // Passes 0 observable local fields, so this base tracks no observable inside the options
    // object.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.checkBox = checkBox;
    this.optionNameText = optionNameText;
  }

  /**
   * Inflates detached from the parent; the caller attaches the view itself.
   */
  public static CustomFieldOptionBinding inflate(LayoutInflater inflater, ViewGroup container) {
    return ViewDataBinding.<CustomFieldOptionBinding>inflateInternal(inflater, R.layout.item_task_overview_custom_field_select_multi_select, container, false,
        DataBindingUtil.getDefaultComponent());
  }
}
