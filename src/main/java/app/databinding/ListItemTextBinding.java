/*
 * View binding for a text list item, with no data binding expressions. inflate inflates the layout
 * unattached and looks up each required child by ID inside a labeled block. Only when every child
 * is found does it call the private constructor, whose stored root is what getRoot returns. The
 * stored views are public final, so callers update them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView actionView;

  public final TextView badgeView;

  public final TextView countView;

  public final TextView dateView;

  public final ConstraintLayout buttonCardView;

  public final TextView statusView;

  public final TextView subtitleView;

  public final TextView titleView;

  private ListItemTextBinding(ConstraintLayout rootView, TextView actionView,
      TextView badgeView, TextView countView, TextView dateView,
      ConstraintLayout buttonCardView, TextView statusView, TextView subtitleView,
      TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.badgeView = badgeView;
    this.countView = countView;
    this.dateView = dateView;
    this.buttonCardView = buttonCardView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ListItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // false leaves adding the view to parent to the caller; parent still supplies the layout
    // params for the inflated root.
    View rootView = inflater.inflate(2131558588, parent, false);
    // Every required child is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was absent. For example, with no date view, the action, badge and count lookups pass
    // and the break happens with id holding the date view's ID.
    missingId: {
      id = 2131361835;
      TextView actionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = 2131361836;
      TextView badgeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = 2131361837;
      TextView countView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131361838;
      TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = 2131361839;
      ConstraintLayout buttonCardView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonCardView == null) {
        break missingId;
      }

      id = 2131361840;
      TextView statusView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131361841;
      // This child must exist but is not kept in any field.
      if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363674;
      TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131365931;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131365975;
      // Like the one above, this child is checked only for presence and is not passed to the
      // constructor.
      if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout's top view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ListItemTextBinding((ConstraintLayout) rootView, actionView, badgeView, countView,
          dateView, buttonCardView, statusView, subtitleView, titleView);
    }
    // getResourceName turns the numeric ID into a readable name for the message; it throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
