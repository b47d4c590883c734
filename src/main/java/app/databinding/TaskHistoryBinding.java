/*
 * Declares the abstract binding for a task history row: a title TextView, an EmojiTextView body,
 * and two bindable variables, a String and a TaskHistory, which are left for a subclass to apply.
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

import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.database.model.TaskHistory;

public abstract class TaskHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final EmojiTextView bodyView;

  @Bindable
  protected String text;

  @Bindable
  protected TaskHistory history;

  protected TaskHistoryBinding(Object _bindingComponent, View _root,
      TextView titleView, EmojiTextView bodyView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.bodyView = bodyView;
  }

  @NonNull
  public static TaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Passes false, so root only supplies layout params and the caller adds the returned view
    // where it belongs.
    return ViewDataBinding.<TaskHistoryBinding>inflateInternal(inflater, R.layout.item_task_history, root, false, DataBindingUtil.getDefaultComponent());
  }
}
