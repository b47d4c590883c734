/*
 * Looks up the views of an input form layout and keeps the button, status text, icon and two text
 * inputs as final fields. inflate finds each required view by id inside a labelled block. The
 * first lookup that returns null breaks out of the block, and the id of that view becomes the
 * resource name in the thrown exception. Both text input layouts and the image picker must exist,
 * even though only the inner inputs are kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.R;

public final class InputFormBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; inflate casts it to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView statusText;

  public final ImageView iconView;

  public final TextInputEditText titleInput;

  public final TextInputEditText bodyInput;

  private InputFormBinding(ConstraintLayout rootView, MaterialButton button,
      TextView statusText, ImageView iconView,
      TextInputEditText titleInput, TextInputEditText bodyInput) {
    this.rootView = rootView;
    this.button = button;
    this.statusText = statusText;
    this.iconView = iconView;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InputFormBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is not added anywhere, and its root
    // layout params are not resolved against a parent.
    View rootView = inflater.inflate(R.layout.input_form, null, false);
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.button;
      MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_input_layout;
      TextInputLayout titleInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputEditText titleInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.body_input_layout;
      TextInputLayout bodyInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyInputLayout == null) {
        break missingId;
      }

      id = R.id.body_input;
      TextInputEditText bodyInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bodyInput == null) {
        break missingId;
      }

      id = R.id.image_pick;
      View imagePick = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imagePick == null) {
        break missingId;
      }
      // The image picker is only required to be present; it is not kept as a field.

      return new InputFormBinding((ConstraintLayout) rootView, button, statusText, iconView,
          titleInput, bodyInput);
    }
    // Example: if title_input is absent, id still holds R.id.title_input, and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
