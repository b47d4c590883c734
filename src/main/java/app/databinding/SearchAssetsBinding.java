/*
 * Declares the binding for a file search result row. The row has two text views and an
 * AssetThumbView and is fed by two bindable values: the SearchAssets item and the search query
 * string. inflate builds it with the default component without attaching it to root.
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

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.database.model.SearchAssets;

public abstract class SearchAssetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView subSearchText;

  @NonNull
  public final AssetThumbView thumbView;

  /**
   * Holds the item shown in the row and is set apart from the query, so each value has its own
   * bindable field.
   */
  @Bindable
  protected SearchAssets mSearchAssets;

  @Bindable
  protected String mSearchQuery;

  protected SearchAssetsBinding(Object _bindingComponent, View _root,
      TextView searchText, TextView subSearchText, AssetThumbView thumbView) {
    // Passing 0 means no observable fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.searchText = searchText;
    this.subSearchText = subSearchText;
    this.thumbView = thumbView;
  }

  @NonNull
  public static SearchAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so root only provides layout params and may be null; the caller adds
    // the view.
    return ViewDataBinding.<SearchAssetsBinding>inflateInternal(inflater, R.layout.item_search_file, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
