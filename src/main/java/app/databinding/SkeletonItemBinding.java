/*
 * Abstract data-binding base for a layout with no exposed views or variables; zero observable
 * fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonItemBinding extends ViewDataBinding {

  protected SkeletonItemBinding(Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

}
