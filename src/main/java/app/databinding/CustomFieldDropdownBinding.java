/*
 * Abstract data binding for the item_task_custom_field_manage_dropbox layout. It exposes a
 * RecyclerView, an emptyText TextView and an addIcon ImageView, plus bindable slots for a
 * CustomFieldAddDropdown and a ViewHolderBindListener. The constructor takes the views in list,
 * emptyText, addIcon order, which differs from the order the fields are declared. inflate creates
 * it through the default component without attaching it to the parent.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.CustomFieldAddDropdown;

public abstract class CustomFieldDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected CustomFieldAddDropdown customField;

  @Bindable
  protected ViewHolderBindListener selectedItem;

  /**
   * Arguments arrive in list, emptyText, addIcon order; a caller passing views positionally must
   * follow this order, not the field order.
   */
  protected CustomFieldDropdownBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView emptyText, ImageView addIcon) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.emptyText = emptyText;
    this.addIcon = addIcon;
  }

  /**
   * Abstract, so how the listener reaches the views is decided by the implementing subclass.
   */
  public abstract void bindItem(@Nullable ViewHolderBindListener selectedItem);

  @NonNull
  public static CustomFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Not attached to the parent; the caller adds the returned root view.
    return ViewDataBinding.<CustomFieldDropdownBinding>inflateInternal(inflater, R.layout.item_task_custom_field_manage_dropbox, root, false, DataBindingUtil.getDefaultComponent());
  }

}
