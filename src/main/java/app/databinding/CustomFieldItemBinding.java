/*
 * Abstract data-binding holder for a custom-field row: it exposes one name TextView and a bindable
 * JoinedCustomField. inflate() builds it from R.layout.custom_field_item_2 without attaching the
 * root to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.JoinedCustomField;

public abstract class CustomFieldItemBinding extends ViewDataBinding
  {
  @Bindable
  protected JoinedCustomField joinedCustomField;
  
  public final TextView nameView;
  
  /**
   * The 0 passed to super means no observable local fields are tracked at this level.
   */
  protected CustomFieldItemBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 0);
    this.nameView = paramTextView;
    }
  
  public static CustomFieldItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    return (CustomFieldItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.custom_field_item_2, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
    } 
  }
