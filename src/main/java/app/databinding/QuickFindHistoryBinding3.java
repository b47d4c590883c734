/*
 * Declares the binding for a search-history row: one text view plus a bindable
 * QuickFindSearchHistory. inflate builds it from the recent-search layout with the default
 * component and leaves it unattached to root.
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

import io.swit.base.database.model.QuickFindSearchHistory;

public abstract class QuickFindHistoryBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  /**
   * Protected and with no setter declared here, so only subclasses and this package can assign it.
   */
  @Bindable
  protected QuickFindSearchHistory mQuickFindHistory;

  protected QuickFindHistoryBinding3(Object _bindingComponent, View _root,
      TextView historyText) {
    // Passing 0 registers no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.historyText = historyText;
  }

  @NonNull
  public static QuickFindHistoryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // root may be null. It is not attached to, only used for layout params.
    return ViewDataBinding.<QuickFindHistoryBinding3>inflateInternal(inflater, R.layout.item_recent_search_history_member_team, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
