/*
 * Wraps a header layout by inflating it unattached, then checking that ten child views exist by id
 * before building the holder. The static inflate method is the only way to create an instance. It
 * keeps the root and four of the found views. The other six are only checked for presence, and a
 * missing one throws with its resource name. Callers add getRoot() to a container themselves,
 * because the parent is used only to size the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references into one inflated header. The private constructor means every instance
 * has passed the presence checks in inflate.
 */
public final class ActivityHeaderBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final ConstraintLayout actionsLayout;

  public final TextView badgeText;

  private ActivityHeaderBinding(ConstraintLayout root,
      ConstraintLayout container, TextView titleText,
      ConstraintLayout actionsLayout, TextView badgeText) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.actionsLayout = actionsLayout;
    this.badgeText = badgeText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Passing false means the root is not attached to parent. The parent only supplies layout
   * parameters.
   */
  public static ActivityHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(2131558812, parent, false);
    // Holds the id most recently looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null. Reaching the return inside it means
    // all ten views were found.
    missingId: {
      id = 2131362211;
      // This view, and the info, toolbar, cursor control, profile and action icon views, must
      // exist but are not passed to the constructor.
      TextView icon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362212;
      TextView info = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (info == null) {
        break missingId;
      }

      id = 2131362434;
      ImageView toolbar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362440;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362461;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362897;
      View toolbarCursorControl = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (toolbarCursorControl == null) {
        break missingId;
      }

      id = 2131363525;
      ImageView topBarProfile = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (topBarProfile == null) {
        break missingId;
      }

      id = 2131364724;
      ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131364735;
      ConstraintLayout actionsLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131364762;
      TextView badgeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (badgeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException here.
      return new ActivityHeaderBinding((ConstraintLayout) root, container, titleText,
          actionsLayout, badgeText);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message identifies the missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
