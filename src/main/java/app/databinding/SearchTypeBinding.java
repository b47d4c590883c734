/*
 * Holds the row's text view for a subclass that does the actual binding; inflate goes through the
 * data-binding mapper for item_filter_check_type, so the object returned is whatever binding class
 * the mapper has registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.functions.main.search.SearchTypeBottomSheetDialog;

/**
 * Binding for a search filter type row (item_filter_check_type): the FilterCheckType (variable 8)
 * shown in textView, with the row's check box.
 */
public abstract class SearchTypeBinding extends ViewDataBinding {
  @Bindable
  protected SearchTypeBottomSheetDialog.FilterCheckType searchType;

  public final TextView textView;

  protected SearchTypeBinding(Object _bindingComponent, View _root, TextView textView) {
    // Zero observed fields, so changes inside searchType are not watched and reach the row only
    // through a new set or a requested rebind.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public static SearchTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SearchTypeBinding>inflateInternal(inflater,
        R.layout.item_filter_check_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
