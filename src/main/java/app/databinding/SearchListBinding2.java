/*
 * Inflates a search-list screen layout and keeps only its root ConstraintLayout. inflate still
 * requires six child views to exist: a back image, an empty-state label and its container, a
 * RecyclerView, a search view and a toolbar. It checks them in order and throws a
 * NullPointerException naming the first missing id. None of the found views is stored, so callers
 * reach them through getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitCustomSearchView;

public final class SearchListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state the binding holds.
   */
  private SearchListBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false and no option to attach, so the caller adds getRoot() to
    // the hierarchy.
    View root = inflater.inflate(2131558827, parent, false);
    int id;
    // Each failed lookup breaks out of this block with `id` still set to the missing view's id.
    missingId: {
      id = 2131363102;
      // The casts make each lookup also require the matching view class; a view of another type
      // with the same id would throw ClassCastException instead.
      ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = 2131363117;
      TextView noLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (noLabel == null) {
        break missingId;
      }

      id = 2131363120;
      LinearLayout no_message = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (no_message == null) {
        break missingId;
      }

      id = 2131364894;
      RecyclerView rcvList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (rcvList == null) {
        break missingId;
      }

      id = 2131365020;
      SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (searchView == null) {
        break missingId;
      }

      id = 2131365492;
      ConstraintLayout toolbar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout.
      return new SearchListBinding2((ConstraintLayout) root);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
