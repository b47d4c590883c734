/*
 * Inflates a search screen layout and checks that six required children exist, keeping only the
 * ConstraintLayout root. Each lookup runs in order inside a labelled block. The first missing id
 * breaks out and is reported by resource name in a NullPointerException. The root is not attached
 * to parent.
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

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(2131558626, parent, false);
    int id;
    missingId: {
      id = 2131362304;
      // The results are checked but not stored, so a caller that needs these views must find them
      // again from getRoot().
      if (((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363092;
      if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363102;
      if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131363120;
      if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131365020;
      if (((SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      id = 2131365492;
      if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }

      // Reached only after all six checks pass. The root must be a ConstraintLayout, or the cast
      // throws.
      return new SearchViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
