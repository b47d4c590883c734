/*
 * Inflates a search list layout and resolves its four child views into public final fields: a
 * recycler view, a title, a search view and a no-result text. Lookups run in order inside a
 * labeled block. The first lookup that returns null breaks out with its id still in the local
 * variable. That id is turned into a resource name for a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitCustomSearchView searchView;

  @NonNull
  public final TextView noResult;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText, @NonNull SwitCustomSearchView searchView, @NonNull TextView noResult) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.searchView = searchView;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Adding to the parent is a separate step controlled by the
    // flag, and the lookups below search the root either way.
    View root = inflater.inflate(2131559427, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Every required child view must be present; otherwise the missing one is reported by name.
    int id;
    missingId: {
      id = 2131363869;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      // For example, if this lookup succeeds but the title lookup fails, id holds the title's id
      // when control leaves the block.
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364418;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365020;
      SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131365669;
      TextView noResult = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (noResult == null) {
        break missingId;
      }

      // Reached only when all four lookups found views. The root itself must also be a
      // LinearLayout for the cast.
      return new SearchListBinding((LinearLayout) root, recyclerView, titleText, searchView, noResult);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
