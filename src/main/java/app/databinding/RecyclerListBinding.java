/*
 * View binding for a ConstraintLayout that holds a RecyclerView and a TextView. inflate looks up
 * both by id, throws a NullPointerException naming the first one missing, and keeps only the list
 * and the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView list;

  private RecyclerListBinding(ConstraintLayout rootView, RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131559428, parent, false);
    // Attaching happens before the checks, so if a view is missing the root has already been added
    // to parent when the exception is thrown; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131363218;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (list == null) {
        break missingId;
      }

      // Checked but not stored; the binding only fails if this view is absent.
      id = 2131365669;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      return new RecyclerListBinding((ConstraintLayout) root, list);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
