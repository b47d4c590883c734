/*
 * Abstract binding for the item_task_csutom_field_manage_add_option row. It exposes an icon, a
 * MaterialCardView, an EditText input and a ConstraintLayout container, plus a bindable
 * CustomFieldAddMultiSelect for a subclass to bind. inflate builds it from that layout with the
 * default component and does not attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.CustomFieldAddMultiSelect;

public abstract class CustomFieldAddMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final EditText input;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Null until a value is set; it is protected so a subclass can read it when binding.
   */
  @Bindable
  protected CustomFieldAddMultiSelect mCustomField;

  protected CustomFieldAddMultiSelectBinding(Object _bindingComponent, View _root,
      ImageView icon, MaterialCardView card, EditText input, ConstraintLayout container) {
    // Zero observable local fields; the four views are final references assigned once here.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.card = card;
    this.input = input;
    this.container = container;
  }

  @NonNull
  public static CustomFieldAddMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<CustomFieldAddMultiSelectBinding>inflateInternal(inflater, R.layout.item_task_csutom_field_manage_add_option, root, false, DataBindingUtil.getDefaultComponent());
  }
}
