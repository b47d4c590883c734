/*
 * View-binding holder for a dialog whose root is a LinearLayout. inflate builds the view tree
 * without a parent, checks that every required child exists, and wraps the root plus eight
 * ConstraintLayout sections: action, badge, content, detail, footer, header, list and toolbar.
 * Lookups run in a fixed order, and the first absent id stops creation with a NullPointerException
 * that names that resource, so a partly filled binding is never returned. Callers attach getRoot()
 * to the dialog themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CustomFieldDialogBinding implements ViewBinding {
  public final ConstraintLayout actionLayout;

  public final ConstraintLayout badgeLayout;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout detailLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout listLayout;

  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot, unlike the
   * public section fields.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so instances are only made by inflate after every lookup has succeeded; all arguments
   * are therefore non-null.
   */
  private CustomFieldDialogBinding(LinearLayout rootView,
      ConstraintLayout actionLayout, ConstraintLayout badgeLayout,
      ConstraintLayout contentLayout, ConstraintLayout detailLayout,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      ConstraintLayout listLayout, ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.badgeLayout = badgeLayout;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with a null parent and attachToParent false, so the root gets no layout
   * parameters from a container and stays detached until the caller adds it.
   */
  public static CustomFieldDialogBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558531, null, false);
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block works as a forward jump: every break lands after it, where the error is
    // raised, and only full success reaches the return inside.
    missingId: {
      id = 2131362535;
      // Some children, such as the ImageView and TextView ids, are only checked for presence and
      // are not stored; a missing one still fails the whole inflate.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362536;
      ConstraintLayout actionLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362844;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362848;
      ConstraintLayout badgeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = 2131363003;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363004;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131364077;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364078;
      ConstraintLayout detailLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131364079;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364489;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364490;
      ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131364626;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364627;
      ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131365227;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365615;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365617;
      ConstraintLayout listLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = 2131365943;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131365944;
      ConstraintLayout toolbarLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the inflated tree has
      // a different root type.
      return new CustomFieldDialogBinding((LinearLayout) rootView, actionLayout, badgeLayout,
          contentLayout, detailLayout, footerLayout, headerLayout, listLayout, toolbarLayout);
    }
    // getResourceName turns the id into its package:type/name form so the message is readable; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
