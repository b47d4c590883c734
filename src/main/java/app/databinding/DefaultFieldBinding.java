/*
 * Abstract binding for a row that shows a task default field as an icon beside a name inside a
 * ConstraintLayout. The field is its only bindable input. inflate builds the
 * item_task_detail_overview_priority layout detached from its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskDefaultField;

public abstract class
DefaultFieldBinding
 extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  @Bindable
  protected TaskDefaultField mDefaultField;

  protected DefaultFieldBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView nameView, ConstraintLayout rootLayout) {
    // Zero observed local fields, since the default field is a plain input and not an observable.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameView = nameView;
    this.rootLayout = rootLayout;
  }

  /**
   * Not attached to root, so root only provides layout parameters and the caller adds the view.
   */
  public static DefaultFieldBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<DefaultFieldBinding>inflateInternal(
        inflater, R.layout.item_task_detail_overview_priority, root, false, DataBindingUtil.getDefaultComponent());
  }

}
