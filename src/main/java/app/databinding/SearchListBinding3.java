/*
 * View binding for a searchable list screen. inflate inflates the layout unattached, then looks up
 * the empty-state text, group and icon, the list and the search view by ID inside a labeled block.
 * It returns a binding only when all five exist and otherwise throws with the missing view's
 * resource name. getRoot returns the stored ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchListBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView emptyViewText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the empty
   * state can be shown or hidden in one call.
   */
  public final Group emptyView;

  public final ImageView emptyViewIcon;

  public final RecyclerView listView;

  public final SwitCustomSearchView searchView;

  private SearchListBinding3(ConstraintLayout rootView, TextView emptyViewText,
      Group emptyView, ImageView emptyViewIcon, RecyclerView listView,
      SwitCustomSearchView searchView) {
    this.rootView = rootView;
    this.emptyViewText = emptyViewText;
    this.emptyView = emptyView;
    this.emptyViewIcon = emptyViewIcon;
    this.listView = listView;
    this.searchView = searchView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SearchListBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(2131558757, parent, false);
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the first absent
    // view. For example, with no RecyclerView, the three empty-state lookups succeed and id holds
    // the list's ID.
    missingId: {
      id = 2131363092;
      TextView emptyViewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = 2131363099;
      Group emptyView = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = 2131363102;
      ImageView emptyViewIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = 2131364844;
      RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131365020;
      SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the layout's top view to be a
      // ConstraintLayout.
      return new SearchListBinding3((ConstraintLayout) rootView, emptyViewText, emptyView,
          emptyViewIcon, listView, searchView);
    }
    // The numeric ID is resolved to its resource name so the exception message is readable; an ID
    // with no resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
