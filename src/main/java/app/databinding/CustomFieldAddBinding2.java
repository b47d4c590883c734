/*
 * Declares the data-binding holder for a custom field option row. It has a card, an editable
 * input, and a bindable CustomFieldAddOption for binding code to display. inflate builds it
 * unattached through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.CustomFieldAddOption;

public abstract class CustomFieldAddBinding2 extends ViewDataBinding {
  /**
   * The option shown by this row. It is set through the binding's variable mechanism rather than a
   * constructor argument.
   */
  @Bindable
  protected CustomFieldAddOption mOption;

  public final MaterialCardView card;

  public final EditText input;

  protected CustomFieldAddBinding2(Object _bindingComponent, View _root, MaterialCardView card,
      EditText input) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.input = input;
  }

  /**
   * Inflates the option row without attaching it. The caller adds getRoot() where it belongs.
   */
  public static CustomFieldAddBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<CustomFieldAddBinding2>inflateInternal(inflater, R.layout.item_task_custom_field_manage_option, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
