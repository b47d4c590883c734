/*
 * Holds the two views of the custom field category row, the ConstraintLayout container and its
 * TextView, for the concrete binding to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the custom field category row (Impl CustomFieldCategoryBindingImpl); layout
 * item_task_overview_manager_category.
 */
public abstract class CustomFieldCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customFieldCategory;

  @NonNull
  public final TextView customFieldCategoryTextView;

  protected CustomFieldCategoryBinding(Object _bindingComponent, View _root, ConstraintLayout customFieldCategory,
      TextView customFieldCategoryTextView) {
    // Zero local fields: this base tracks no observable objects.
    super(_bindingComponent, _root, 0);
    this.customFieldCategory = customFieldCategory;
    this.customFieldCategoryTextView = customFieldCategoryTextView;
  }
}
