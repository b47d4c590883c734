/*
 * View binding that inflates a layout rooted in a NestedScrollView and checks that fourteen child
 * views exist before returning. inflate looks up each id in a fixed order and, at the first one
 * missing, leaves the labelled block and throws a NullPointerException naming that id's resource
 * name. The found children are only checked, not kept: the binding stores just the root, which
 * getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class NestedScrollBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The only view kept; every child located during inflate is discarded once checked.
   */
  private final NestedScrollView rootView;

  /**
   * Private, so instances come only from inflate, after all checks have passed.
   */
  private NestedScrollBinding(NestedScrollView rootView) {
    this.rootView = rootView;
  }

  public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated without attaching to parent; parent only supplies layout parameters, and the root
    // is not added to it here.
    View root = inflater.inflate(2131558826, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the id that failed; for example,
      // if the third lookup returns null, id keeps its third value and that id's resource name
      // goes into the message.
      id = 2131362214;
      TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131362215;
      ImageView infoTextTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (infoTextTwo == null) {
        break missingId;
      }

      id = 2131362891;
      TextView settingButtonContainer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (settingButtonContainer == null) {
        break missingId;
      }

      id = 2131363035;
      ImageView settingButtons = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (settingButtons == null) {
        break missingId;
      }

      id = 2131363036;
      TextView setSwitch = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (setSwitch == null) {
        break missingId;
      }

      id = 2131363859;
      ImageView switchIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = 2131363862;
      TextView settingSwitch = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (settingSwitch == null) {
        break missingId;
      }

      id = 2131363872;
      TextView switchText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (switchText == null) {
        break missingId;
      }

      id = 2131364656;
      ConstraintLayout textInputLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = 2131364657;
      ConstraintLayout textInputLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = 2131366158;
      TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131366165;
      ImageView textView15 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textView15 == null) {
        break missingId;
      }

      id = 2131366166;
      TextView textView152 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textView152 == null) {
        break missingId;
      }

      id = 2131366167;
      CardView view4 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the inflated root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new NestedScrollBinding((NestedScrollView) root);
    }
    // getResourceName turns the failing numeric id back into its package:type/name form for the
    // error message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
