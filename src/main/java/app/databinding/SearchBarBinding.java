/*
 * View binding for a FrameLayout-rooted search bar. inflate builds the layout with no parent,
 * requires ten child views by id in order, and throws a NullPointerException naming the first one
 * missing. Only the SwitButton, the EditText and the title TextView are kept; the other seven are
 * only checked. getRoot and getRootLayout return the same root, the second already typed as
 * FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.swit.base.customviews.component.SwitButton;

public final class SearchBarBinding implements androidx.viewbinding.ViewBinding {
  private final FrameLayout rootView;

  public final SwitButton button;

  public final EditText searchInput;

  public final TextView titleText;

  private SearchBarBinding(FrameLayout rootView, SwitButton button, EditText searchInput,
      TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.searchInput = searchInput;
    this.titleText = titleText;
  }

  /**
   * With no parent, the root's own XML layout attributes are not resolved; the caller must add the
   * root to a container and give it layout parameters.
   */
  public static SearchBarBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(2131558510, null, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so when one returns null the break leaves id on that view's
      // value for the error message.
      id = 2131361956;
      SwitButton cancelButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362181;
      TextView inputIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = 2131362269;
      ImageView inputIconTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (inputIconTwo == null) {
        break missingId;
      }

      id = 2131363526;
      ConstraintLayout inputsOne = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (inputsOne == null) {
        break missingId;
      }

      id = 2131363533;
      // Kept as searchInput; the binding's field names differ from these local names, and
      // cancelButton likewise becomes button.
      EditText mainInputText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (mainInputText == null) {
        break missingId;
      }

      id = 2131365183;
      LinearLayout selectButtonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (selectButtonContainer == null) {
        break missingId;
      }

      id = 2131365188;
      TextView selectedText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (selectedText == null) {
        break missingId;
      }

      id = 2131365190;
      LinearLayout subSelectButtons = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (subSelectButtons == null) {
        break missingId;
      }

      id = 2131365681;
      ConstraintLayout textInputLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131365685;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the cast requires the root to be a
      // FrameLayout.
      return new SearchBarBinding((FrameLayout) root, cancelButton, mainInputText, titleText
        );
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, returned with its concrete type so callers need no cast.
   */
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
