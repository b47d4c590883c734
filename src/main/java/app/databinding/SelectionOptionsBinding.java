/*
 * Inflates the selection_options layout, optionally attaches it to the parent, and checks that
 * thirteen child views exist before returning a binding. Five radio buttons, an arrow image and
 * the root are kept as fields; the other views it checks only have to be present. The constructor
 * is private, so inflate is the only way to obtain an instance. A missing view ends in a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.swit.base.R;

public final class SelectionOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton optionFive;

  @NonNull
  public final AppCompatRadioButton optionFour;

  @NonNull
  public final AppCompatRadioButton optionThree;

  @NonNull
  public final AppCompatRadioButton optionTwo;

  @NonNull
  public final AppCompatRadioButton optionX;

  @NonNull
  public final ImageView titleViewImageArrow;

  private SelectionOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleViewImageArrow, @NonNull AppCompatRadioButton optionFive,
      @NonNull AppCompatRadioButton optionFour, @NonNull AppCompatRadioButton optionThree,
      @NonNull AppCompatRadioButton optionTwo, @NonNull AppCompatRadioButton optionX) {
    this.rootView = rootView;
    this.titleViewImageArrow = titleViewImageArrow;
    this.optionFive = optionFive;
    this.optionFour = optionFour;
    this.optionThree = optionThree;
    this.optionTwo = optionTwo;
    this.optionX = optionX;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards. It is therefore returned
    // unattached when attachToParent is false, while parent still supplies layout params in both
    // cases.
    View rootView = inflater.inflate(R.layout.selection_options, parent, false);
    if (attachToParent) {
      // Attaching happens before the lookups. If a required child is missing, the exception is
      // thrown with the view already added to parent.
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported when several are missing. The arrow image
    // comes first, then the radio buttons from five down to x, then the optionColor views, the two
    // layouts and finally the text view.
    missingId: {
      id = R.id.title_view_image_arrow;
      ImageView titleViewImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (titleViewImageArrow == null) {
        break missingId;
      }

      id = R.id.option_five;
      AppCompatRadioButton optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = R.id.option_four;
      AppCompatRadioButton optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = R.id.option_three;
      AppCompatRadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = R.id.option_two;
      AppCompatRadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = R.id.option_x;
      AppCompatRadioButton optionX = ViewBindings.findChildViewById(rootView, id);
      if (optionX == null) {
        break missingId;
      }

      id = R.id.optionColorFive;
      // These lookups have no cast, so a view of any type with the matching id satisfies them.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.optionColorFourth;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.optionColorThird;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.optionColorTwo;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.priorityLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.body_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // This id is written as a literal rather than an R.id constant. If the view is missing, it
      // goes through the same getResourceName path as the others.
      id = 2131365669;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new SelectionOptionsBinding((ConstraintLayout) rootView, titleViewImageArrow,
          optionFive, optionFour, optionThree, optionTwo, optionX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
