/*
 * View binding, not data binding, for a layout whose root is a ConstraintLayout. inflate builds
 * the view tree, looks up the four required children by id in a fixed order and hands them to the
 * private constructor, so every public field is set once and never null. The first absent child
 * stops the lookups and raises an exception naming its resource.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView labelView;

  private ButtonInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull MaterialButton actionButton, @NonNull EditText inputText,
      @NonNull TextView labelView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is never attached.
    View root = inflater.inflate(2131558492, null, false);
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id. That id is then resolved to its resource name for the message.
    missingId: {
      id = 2131362603;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362688;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131365672;
      EditText inputText = (EditText) ViewBindings.findChildViewById(root, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131365685;
      TextView labelView = (TextView) ViewBindings.findChildViewById(root, id);
      if (labelView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ButtonInputBinding((ConstraintLayout) root, iconView, actionButton, inputText, labelView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
