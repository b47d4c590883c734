/*
 * Abstract data binding for the task filter priority item, holding the bindable priority and the
 * item's root constraint layout. Inflate returns the binding for that layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskFilterPriority;

public abstract class PriorityBindingBase extends ViewDataBinding {
   /**
    * Nullable, so bound expressions must handle the case where no priority is set.
    */
   @Nullable
   @Bindable
   protected TaskFilterPriority priority;
   @NonNull
   public final ConstraintLayout rootLayout;

   protected PriorityBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
   }

   @NonNull
   public static PriorityBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
      // Not attached to the parent, which only supplies layout params.
      return (PriorityBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_filter_priority, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
