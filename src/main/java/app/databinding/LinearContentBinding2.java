/*
 * View binding for a ConstraintLayout root holding a LinearLayout list. inflate() inflates the
 * layout, looks up the list and a TextView by id, and throws if either is absent. It then wraps
 * the root. Only the list and the root are kept; the TextView is checked but not stored.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearContentBinding2 implements ViewBinding {
  public final LinearLayout contentList;

  private final ConstraintLayout rootView;

  private LinearContentBinding2(ConstraintLayout rootView, LinearLayout contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  public static LinearContentBinding2 inflate(LayoutInflater flt) {
    // A null parent with attach set to false means no parent layout params are applied; the caller
    // must add the root and supply params.
    View rootView = flt.inflate(2131558543, null, false);

    int id = 2131362371;
    LinearLayout contentList = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
    // A missing required view throws NullPointerException naming the resource, so a mismatched
    // layout fails at inflate time rather than later.
    if (contentList == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      String missingId = new String("Missing required view with ID: ");
      missingId = missingId.concat(resourceName);
      throw new NullPointerException(missingId);
    } else {
      id = 2131364491;
      TextView attachment_label = ((TextView)ViewBindings.findChildViewById(rootView, id));
      if (attachment_label == null) {
        String resourceName = rootView.getResources().getResourceName(id);
        String missingId = new String("Missing required view with ID: ");
        missingId = missingId.concat(resourceName);
        throw new NullPointerException(missingId);
      } else {
        // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout rootView1 = (ConstraintLayout)rootView;

        return new LinearContentBinding2((ConstraintLayout)rootView1, contentList);
      }
    }
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}
