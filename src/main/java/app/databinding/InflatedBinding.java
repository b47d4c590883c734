/*
 * Declares a base binding for a filter category row that has a title view and a bindable section
 * item, plus a factory that inflates that row layout.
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

import app.search.adapter.SearchResultAdapter2;

public abstract class InflatedBinding extends ViewDataBinding {
  public final TextView titleView;
  @Bindable
  protected SearchResultAdapter2.SectionItem item;
  protected InflatedBinding(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }

  /**
   * Inflates without attaching the row to root and uses the default binding component; the caller
   * is left to add the view to the parent.
   */
  public static InflatedBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<InflatedBinding>inflateInternal(inflater, R.layout.item_filter_check_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
