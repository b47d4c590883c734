/*
 * Wraps a small item layout that is inflated with no parent. inflate checks that a LinearLayout
 * and a name TextView exist by id, but keeps only the root. A missing child throws with its
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleItemBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  private SimpleItemBinding2(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SimpleItemBinding2 inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container until it is added to
    // one.
    View root = inflater.inflate(2131558501, null, false);
    int id;
    missingId: {
      // Both children must exist but neither is stored, so callers reach them through getRoot().
      id = 2131362371;
      LinearLayout view = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view == null) {
        break missingId;
      }

      id = 2131364491;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout, or the cast throws.
      return new SimpleItemBinding2((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
