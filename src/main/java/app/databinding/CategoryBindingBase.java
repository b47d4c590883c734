/*
 * Abstract data binding for the custom field option section layout. It keeps the bindable category
 * and the label view, and its static inflate asks the data binding runtime for the binding of that
 * layout.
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

import io.swit.base.database.model.CustomFieldCategory;

public abstract class CategoryBindingBase extends ViewDataBinding {
   @Nullable
   @Bindable
   protected CustomFieldCategory category;
   @NonNull
   public final TextView labelText;

   protected CategoryBindingBase(Object bindingComponent, View root, TextView labelText) {
      super(bindingComponent, root, 0);
      this.labelText = labelText;
   }

   @NonNull
   public static CategoryBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passes false for attach, so the parent only supplies layout params and the caller adds the
      // root to the parent itself.
      return (CategoryBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_manage_option_section, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
