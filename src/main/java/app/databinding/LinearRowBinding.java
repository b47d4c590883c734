/*
 * Binds a row layout that is inflated without a parent and exposes its inner LinearLayout. inflate
 * checks that two child views exist by id and throws NullPointerException naming the first one
 * missing. It keeps only the LinearLayout.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLinear;

  private LinearRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLinear) {
    this.rootView = rootView;
    this.bodyLinear = bodyLinear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent, so the
    // caller must add it to a container.
    View rootView = inflater.inflate(2131558544, null, false);
    int id;
    // A failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = 2131363222;
      LinearLayout bodyLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyLinear == null) {
        break missingId;
      }

      // the text view is only required to be present
      id = 2131363223;
      TextView updateBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateBodyText == null) {
        break missingId;
      }

      return new LinearRowBinding((ConstraintLayout) rootView, bodyLinear);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
