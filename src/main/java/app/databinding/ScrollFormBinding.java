/*
 * View binding for a ScrollView-rooted form. inflate looks up fourteen required children by id in
 * order, throws a NullPointerException naming the first one missing, and returns a binding that
 * keeps four of them plus the root. Only the SwitEditText, SwitButton, ImageView and title
 * TextView are kept; the rest only have to exist. The root fills two fields, rootView and
 * scrollView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitEditText;

public final class ScrollFormBinding implements androidx.viewbinding.ViewBinding {
  private final ScrollView rootView;

  public final SwitEditText editText;

  public final SwitButton button;

  public final ImageView image;

  /**
   * Same object as rootView; both are set from the inflated root.
   */
  public final ScrollView scrollView;

  public final TextView titleText;

  private ScrollFormBinding(ScrollView rootView, SwitEditText editText, SwitButton button,
      ImageView image, ScrollView scrollView, TextView titleText) {
    this.rootView = rootView;
    this.editText = editText;
    this.button = button;
    this.image = image;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public static ScrollFormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Not attached to parent; the caller adds getRoot() itself.
    View root = inflater.inflate(2131558681, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break leaves it on the failing id; for
      // example, if the fifth lookup fails, id holds its fifth value when the message is built.
      id = 2131362204;
      SwitEditText editText = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362970;
      SwitButton button = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364787;
      FrameLayout formContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (formContainer == null) {
        break missingId;
      }

      id = 2131364788;
      TextView iconText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (iconText == null) {
        break missingId;
      }

      id = 2131364789;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is cast instead of looked up, so it needs no id check; a root that is not
      // a ScrollView throws ClassCastException here, before the remaining lookups run.
      ScrollView fun = (ScrollView) root;

      id = 2131365133;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365194;
      // Looked up as a plain View because only its presence matters.
      View view11 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view11 == null) {
        break missingId;
      }

      id = 2131365195;
      View view12 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view12 == null) {
        break missingId;
      }

      id = 2131365402;
      TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131365403;
      TextView view21 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view21 == null) {
        break missingId;
      }

      id = 2131365404;
      TextView view25 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view25 == null) {
        break missingId;
      }

      id = 2131365405;
      TextView view27 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view27 == null) {
        break missingId;
      }

      id = 2131365406;
      TextView view28 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view28 == null) {
        break missingId;
      }

      id = 2131365407;
      TextView view29 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view29 == null) {
        break missingId;
      }

      // fun is passed twice, filling both rootView and scrollView.
      return new ScrollFormBinding(fun, editText, button, image, fun, titleText
          );
    }
    // Runs only after a break; the resource name of the failing id becomes part of the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
