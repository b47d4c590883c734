/*
 * Abstract data binding that pairs a bindable TaskDetailOverViewCategory with two ImageViews,
 * leftIcon and rightIcon, which the concrete subclass supplies at construction.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskDetailOverViewCategory;

public abstract class TaskCategoryBinding extends ViewDataBinding {
  @Bindable
  protected TaskDetailOverViewCategory category;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  protected TaskCategoryBinding(Object _bindingComponent, View _root, ImageView leftIcon,
      ImageView rightIcon) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Creates the framework's subclass for this layout without attaching it to root; root only
   * supplies layout parameters.
   */
  public static TaskCategoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<TaskCategoryBinding>inflateInternal(inflater, R.layout.item_task_detail_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
