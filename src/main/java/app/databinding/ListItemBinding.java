/*
 * Binds the list item layout with plain view lookups and no binding expressions. Inflate finds six
 * child views by id in a fixed order and stops at the first one that is missing. That id is turned
 * into a resource name and reported in a NullPointerException. When all six are found, the binding
 * keeps the title, the two images and the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  /**
   * The field is private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  private ListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The layout is inflated unattached. Root only provides layout parameters.
    View rootView = inflater.inflate(2131559199, root, false);
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = 2131362853;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362976;
      ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131363367;
      // The guideline and the two barriers only have to exist. They are checked but not kept in
      // the binding.
      Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363695;
      View barrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131364908;
      View barrier1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = 2131365149;
      ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root is cast to
      // ConstraintLayout.
      return new ListItemBinding((ConstraintLayout) rootView, titleText, firstImage, secondImage);
    }
    // The numeric id is turned into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
