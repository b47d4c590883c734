/*
 * Abstract data binding for a task status item: a bindable SimpleTaskStatus plus a
 * MaterialCardView and two TextViews, all fixed at construction by the concrete subclass.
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

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.SimpleTaskStatus;

public abstract class TaskStatusBinding extends ViewDataBinding {
  @Bindable
  protected SimpleTaskStatus status;

  public final MaterialCardView card;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The three views are final and set once from the subclass.
   */
  protected TaskStatusBinding(Object _bindingComponent, View _root, MaterialCardView card,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates through the data-binding framework with the default component, leaving the root
   * unattached.
   */
  public static TaskStatusBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<TaskStatusBinding>inflateInternal(inflater, R.layout.item_task_filter_status, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
