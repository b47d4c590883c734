/*
 * Gives typed access to the search filter's pick-list page, under a LinearLayout root. It holds a
 * back image, category and done texts, a SwitCustomSearchView, a count text, a clear text, the
 * RecyclerView, an empty-state LinearLayout and a name text. inflate creates the detached layout,
 * and bind resolves the nine views in declaration order, building the binding only when every one
 * is found. What the list shows and when the empty view appears is decided by the code that uses
 * the binding.
 */
package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout sheet_search_filter_list.xml (the search filter's pick list of workspaces, senders or places). */
public final class SheetSearchFilterListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView searchFilterListBack;

  @NonNull
  public final android.widget.TextView searchFilterListCategory;

  @NonNull
  public final android.widget.TextView searchFilterListDone;

  @NonNull
  public final io.swit.base.customviews.SwitCustomSearchView searchView;

  @NonNull
  public final android.widget.TextView countView;

  @NonNull
  public final android.widget.TextView searchFilterListClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout searchFilterEmptyView;

  @NonNull
  public final android.widget.TextView nameView;

  private SheetSearchFilterListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView searchFilterListBack, @NonNull android.widget.TextView searchFilterListCategory, @NonNull android.widget.TextView searchFilterListDone, @NonNull io.swit.base.customviews.SwitCustomSearchView searchView, @NonNull android.widget.TextView countView, @NonNull android.widget.TextView searchFilterListClear, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.LinearLayout searchFilterEmptyView, @NonNull android.widget.TextView nameView) {
    this.rootView = rootView;
    this.searchFilterListBack = searchFilterListBack;
    this.searchFilterListCategory = searchFilterListCategory;
    this.searchFilterListDone = searchFilterListDone;
    this.searchView = searchView;
    this.countView = countView;
    this.searchFilterListClear = searchFilterListClear;
    this.recyclerView = recyclerView;
    this.searchFilterEmptyView = searchFilterEmptyView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSearchFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without a parent, so the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSearchFilterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs for its
    // cast; attaching is done afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.sheet_search_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSearchFilterListBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.searchFilterListBack;
      // Lookups search the root's descendants, never the root itself, and return the first match
      // found child by child.
      android.widget.ImageView searchFilterListBack = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterListBack == null) {
        break missingId;
      }
      id = R.id.searchFilterListCategory;
      android.widget.TextView searchFilterListCategory = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterListCategory == null) {
        break missingId;
      }
      id = R.id.searchFilterListDone;
      android.widget.TextView searchFilterListDone = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterListDone == null) {
        break missingId;
      }
      id = R.id.searchView;
      // The found view is cast to SwitCustomSearchView; a view of another class with this id
      // throws ClassCastException, not the missing-view error.
      io.swit.base.customviews.SwitCustomSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.countView;
      android.widget.TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }
      id = R.id.searchFilterListClear;
      android.widget.TextView searchFilterListClear = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterListClear == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.searchFilterEmptyView;
      // The empty view must be a LinearLayout for the same reason; a plain View under this id
      // would fail the cast.
      android.widget.LinearLayout searchFilterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEmptyView == null) {
        break missingId;
      }
      // nameView is looked up last, so if it and countView are both absent the message names
      // countView.
      id = R.id.nameView;
      android.widget.TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }
      // Reached only when all nine lookups found views; the root must itself be a LinearLayout or
      // the cast throws.
      return new SheetSearchFilterListBinding((android.widget.LinearLayout) rootView, searchFilterListBack, searchFilterListCategory, searchFilterListDone, searchView, countView, searchFilterListClear, recyclerView, searchFilterEmptyView, nameView);
    }
    // The break left id at the failed lookup, so its package:type/entry resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
