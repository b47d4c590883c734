/*
 * Holds the colour card and option name of one custom field option row, along with the options
 * object bound to it. inflate loads item_custom_field_dropdown_info through the data binding
 * library, and the generated subclass fills the two view fields and reads mOptions when it binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import io.swit.R;
import io.swit.base.database.model.TaskCustomFieldOptions;

/**
 * Base of the multi-select option row of the custom field info list (Impl TaskCustomFieldOptionBinding); layout
 * item_custom_field_dropdown_info: the option's colour card and name.
 */
public abstract class OptionMultiSelectItemBinding extends ViewDataBinding {
  public final MaterialCardView colorCard;
  public final TextView optionText;
  @Bindable
  protected TaskCustomFieldOptions mOptions;

  protected OptionMultiSelectItemBinding(Object _bindingComponent, View _root, MaterialCardView colorCard,
      TextView optionText) {
    super(_bindingComponent, _root, 0);
    this.colorCard = colorCard;
    this.optionText = optionText;
  }

  @NonNull
  public static OptionMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The explicit type argument fixes the generic return of inflateInternal to this base type.
    return ViewDataBinding.<OptionMultiSelectItemBinding>inflateInternal(inflater, R.layout.item_custom_field_dropdown_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
