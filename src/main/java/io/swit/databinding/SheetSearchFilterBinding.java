/*
 * Gives typed access to the first page of the search filter sheet, all TextViews under a
 * LinearLayout root. These are the clear and done texts and the searchFilterWs,
 * searchFilterFromFix, searchFilterFrom and searchFilterIn rows. inflate yields the detached
 * layout, and bind resolves the six views in declaration order, failing on the first missing one.
 * The binding only holds references; showing chosen filters and handling taps is done by its user.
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

/** View binding of layout sheet_search_filter.xml (the search filter sheet's first page: workspace, sender and place rows). */
public final class SheetSearchFilterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView searchFilterClear;

  @NonNull
  public final android.widget.TextView searchFilterDone;

  @NonNull
  public final android.widget.TextView searchFilterWs;

  @NonNull
  public final android.widget.TextView searchFilterFromFix;

  @NonNull
  public final android.widget.TextView searchFilterFrom;

  @NonNull
  public final android.widget.TextView searchFilterIn;

  private SheetSearchFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView searchFilterClear, @NonNull android.widget.TextView searchFilterDone, @NonNull android.widget.TextView searchFilterWs, @NonNull android.widget.TextView searchFilterFromFix, @NonNull android.widget.TextView searchFilterFrom, @NonNull android.widget.TextView searchFilterIn) {
    this.rootView = rootView;
    this.searchFilterClear = searchFilterClear;
    this.searchFilterDone = searchFilterDone;
    this.searchFilterWs = searchFilterWs;
    this.searchFilterFromFix = searchFilterFromFix;
    this.searchFilterFrom = searchFilterFrom;
    this.searchFilterIn = searchFilterIn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built; attaching happens separately, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSearchFilterBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.searchFilterClear;
      android.widget.TextView searchFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterClear == null) {
        break missingId;
      }
      id = R.id.searchFilterDone;
      android.widget.TextView searchFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterDone == null) {
        break missingId;
      }
      // Order decides the message: with searchFilterWs and searchFilterIn both absent, the
      // exception names searchFilterWs, since it is looked up first.
      id = R.id.searchFilterWs;
      android.widget.TextView searchFilterWs = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterWs == null) {
        break missingId;
      }
      id = R.id.searchFilterFromFix;
      android.widget.TextView searchFilterFromFix = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFromFix == null) {
        break missingId;
      }
      id = R.id.searchFilterFrom;
      android.widget.TextView searchFilterFrom = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFrom == null) {
        break missingId;
      }
      id = R.id.searchFilterIn;
      // Each view must be a TextView or a subclass; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      android.widget.TextView searchFilterIn = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterIn == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout.
      return new SheetSearchFilterBinding((android.widget.LinearLayout) rootView, searchFilterClear, searchFilterDone, searchFilterWs, searchFilterFromFix, searchFilterFrom, searchFilterIn);
    }
    // id still holds the failed lookup; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
