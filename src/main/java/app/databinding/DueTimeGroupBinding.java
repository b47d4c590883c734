/*
 * Holds the views of a due-time layout, built by inflating into a parent and looking up four
 * required children by id. inflate inflates without attaching, adds the root to the parent itself,
 * checks each child in turn and throws if one is absent. The constructor only stores the
 * references.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class DueTimeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView helperTextView;

  /**
   * Parameter order puts helperTextView before iconView, and inflate passes them in that order.
   */
  private DueTimeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Group errorGroup,
      @NonNull TextView labelText, @NonNull TextView helperTextView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.labelText = labelText;
    this.iconView = iconView;
    this.helperTextView = helperTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DueTimeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with attachToRoot false returns the layout's own root, which the next line adds to
    // parent. parent must be non-null for that addView call.
    View rootView = inflater.inflate(2131559201, parent, false);
    parent.addView(rootView);
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id it looked
    // up. The code after the block reports that id by resource name.
    missingId: {
      id = 2131363162;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = 2131363163;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363411;
      TextView helperTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = 2131363499;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DueTimeGroupBinding((ConstraintLayout) rootView, errorGroup, labelText, helperTextView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
