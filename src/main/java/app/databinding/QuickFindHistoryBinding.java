/*
 * Abstract data binding holding one bindable QuickFindSearchHistory and no view fields; inflate
 * returns the framework-created subclass for the layout without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.QuickFindSearchHistory;

public abstract class QuickFindHistoryBinding extends ViewDataBinding {
  @Bindable
  protected QuickFindSearchHistory history;

  public static QuickFindHistoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<QuickFindHistoryBinding>inflateInternal(inflater, R.layout.item_quick_find_history, root,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Exposes no child views, so only the root reaches the superclass, with zero observable local
   * fields.
   */
  protected QuickFindHistoryBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
