/*
 * Abstract binding base with no view fields and no inflate helper; it holds only a bindable
 * RelateTaskCategory for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.RelateTaskCategory;

public abstract class RelateTaskCategoryBinding extends ViewDataBinding {
  @Bindable
  protected RelateTaskCategory mRelateTaskCategory;

  protected RelateTaskCategoryBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
