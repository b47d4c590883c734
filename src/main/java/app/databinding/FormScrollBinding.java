/*
 * Inflates a form layout rooted in a ScrollView and exposes its button, checkbox, inner
 * ConstraintLayout and two input fields. inflate never attaches the root to the parent, so the
 * caller must add getRoot() itself. Each required child is looked up in order inside a labeled
 * block. The first missing one breaks out and produces a NullPointerException that carries its
 * resource name; the constructor runs only after all six lookups succeed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitButton button;

  @NonNull
  public final SwitCheckBox checkBox;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final SwitEditText nameInput;

  @NonNull
  public final SwitEditHelperText valueInput;

  /**
   * The parameter order (button, nameInput, valueInput, cl, checkBox) differs from the field order
   * and must match the call in inflate.
   */
  private FormScrollBinding(@NonNull ScrollView rootView, @NonNull SwitButton button,
      @NonNull SwitEditText nameInput, @NonNull SwitEditHelperText valueInput,
      @NonNull ConstraintLayout cl, @NonNull SwitCheckBox checkBox) {
    this.rootView = rootView;
    this.button = button;
    this.nameInput = nameInput;
    this.valueInput = valueInput;
    this.cl = cl;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is passed only so its layout params apply; attachToRoot is false and there is no flag
    // to attach.
    View root = inflater.inflate(2131558682, parent, false);
    // `id` lives outside the labeled block so that it names the failing view after a break.
    int id;
    missingId: {
      id = 2131364413;
      SwitButton button = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364604;
      SwitEditText nameInput = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131364605;
      SwitEditHelperText valueInput = (SwitEditHelperText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (valueInput == null) {
        break missingId;
      }

      id = 2131365685;
      // The label text view must be present for inflation to succeed, even though the binding has
      // no field for it.
      TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131366047;
      ConstraintLayout cl = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (cl == null) {
        break missingId;
      }

      id = 2131366048;
      SwitCheckBox checkBox = (SwitCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so the layout's top element must be one.
      return new FormScrollBinding((ScrollView) root, button, nameInput, valueInput, cl,
          checkBox);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
