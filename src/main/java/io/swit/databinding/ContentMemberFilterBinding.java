/*
 * Wraps one inflated content_member_filter view tree so screens reach its views through typed
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands it to
 * bind, which finds twenty required descendants in a fixed order and stops at the first absent
 * one; otherwise it passes them all, with the LinearLayout root, to the private constructor. The
 * fields are final and set once, so a binding always refers to the one tree it was built from.
 */
package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout content_member_filter.xml. */
public final class ContentMemberFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Every public view below is found by bind before construction, so none is null on a built
   * binding.
   */
  @NonNull
  public final android.widget.ImageView badgeIcon;

  @NonNull
  public final android.widget.TextView footerText;

  /**
   * From here the views come in four runs of the same types (a ConstraintLayout, an ImageView, a
   * TextView, then another ImageView): workspaceLay through wsFilterCancel, titleLay through
   * titleFilterCancel, levelLay through levelFilterCancel, and roleLay through roleFilterCancel.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout workspaceLay;

  @NonNull
  public final android.widget.ImageView wsIv;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView wsFilterCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleLay;

  @NonNull
  public final android.widget.ImageView titleIv;

  @NonNull
  public final android.widget.TextView extraText;

  @NonNull
  public final android.widget.ImageView titleFilterCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout levelLay;

  @NonNull
  public final android.widget.ImageView levelIv;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView levelFilterCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout roleLay;

  @NonNull
  public final android.widget.ImageView roleIv;

  @NonNull
  public final android.widget.TextView footerLabel;

  @NonNull
  public final android.widget.ImageView roleFilterCancel;

  /**
   * refreshLay and doneBtn close the list and are the last two ids bind checks, so a layout
   * missing both reports refreshLay.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout refreshLay;

  @NonNull
  public final android.widget.TextView doneBtn;

  /**
   * Private so the only way in is bind, which calls it only after every lookup has succeeded; the
   * arguments follow the order of the field declarations.
   */
  private ContentMemberFilterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView badgeIcon, @NonNull android.widget.TextView footerText, @NonNull androidx.constraintlayout.widget.ConstraintLayout workspaceLay, @NonNull android.widget.ImageView wsIv, @NonNull android.widget.TextView contentText, @NonNull android.widget.ImageView wsFilterCancel, @NonNull androidx.constraintlayout.widget.ConstraintLayout titleLay, @NonNull android.widget.ImageView titleIv, @NonNull android.widget.TextView extraText, @NonNull android.widget.ImageView titleFilterCancel, @NonNull androidx.constraintlayout.widget.ConstraintLayout levelLay, @NonNull android.widget.ImageView levelIv, @NonNull android.widget.TextView titleText, @NonNull android.widget.ImageView levelFilterCancel, @NonNull androidx.constraintlayout.widget.ConstraintLayout roleLay, @NonNull android.widget.ImageView roleIv, @NonNull android.widget.TextView footerLabel, @NonNull android.widget.ImageView roleFilterCancel, @NonNull androidx.constraintlayout.widget.ConstraintLayout refreshLay, @NonNull android.widget.TextView doneBtn) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.footerText = footerText;
    this.workspaceLay = workspaceLay;
    this.wsIv = wsIv;
    this.contentText = contentText;
    this.wsFilterCancel = wsFilterCancel;
    this.titleLay = titleLay;
    this.titleIv = titleIv;
    this.extraText = extraText;
    this.titleFilterCancel = titleFilterCancel;
    this.levelLay = levelLay;
    this.levelIv = levelIv;
    this.titleText = titleText;
    this.levelFilterCancel = levelFilterCancel;
    this.roleLay = roleLay;
    this.roleIv = roleIv;
    this.footerLabel = footerLabel;
    this.roleFilterCancel = roleFilterCancel;
    this.refreshLay = refreshLay;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a new inflation.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached for the caller to add.
   */
  @NonNull
  public static ContentMemberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMemberFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachToRoot stays false so the inflater returns the layout's own root instead of the
    // parent, and any requested attach is done separately just below.
    View root = inflater.inflate(R.layout.content_member_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and bind share one lookup path, so a tree built here fails the same way as one
    // bound later.
    return bind(root);
  }

  @NonNull
  public static ContentMemberFilterBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the id being
    // looked up; the return inside is reached only when all twenty views were found. For example,
    // with no wsIv in the tree, the checks for badgeIcon through contentText pass, the wsIv check
    // breaks, and the message names wsIv.
    missingId: {
      id = R.id.badgeIcon;
      // findChildViewById searches the descendants of rootView; a null result means no view there
      // carries that id.
      android.widget.ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = R.id.footerText;
      android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.workspaceLay;
      androidx.constraintlayout.widget.ConstraintLayout workspaceLay = ViewBindings.findChildViewById(rootView, id);
      if (workspaceLay == null) {
        break missingId;
      }
      id = R.id.wsIv;
      android.widget.ImageView wsIv = ViewBindings.findChildViewById(rootView, id);
      if (wsIv == null) {
        break missingId;
      }
      id = R.id.contentText;
      android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.wsFilterCancel;
      android.widget.ImageView wsFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (wsFilterCancel == null) {
        break missingId;
      }
      id = R.id.titleLay;
      androidx.constraintlayout.widget.ConstraintLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }
      id = R.id.titleIv;
      android.widget.ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }
      id = R.id.extraText;
      android.widget.TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }
      id = R.id.titleFilterCancel;
      android.widget.ImageView titleFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleFilterCancel == null) {
        break missingId;
      }
      id = R.id.levelLay;
      androidx.constraintlayout.widget.ConstraintLayout levelLay = ViewBindings.findChildViewById(rootView, id);
      if (levelLay == null) {
        break missingId;
      }
      id = R.id.levelIv;
      android.widget.ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.levelFilterCancel;
      android.widget.ImageView levelFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (levelFilterCancel == null) {
        break missingId;
      }
      id = R.id.roleLay;
      androidx.constraintlayout.widget.ConstraintLayout roleLay = ViewBindings.findChildViewById(rootView, id);
      if (roleLay == null) {
        break missingId;
      }
      id = R.id.roleIv;
      android.widget.ImageView roleIv = ViewBindings.findChildViewById(rootView, id);
      if (roleIv == null) {
        break missingId;
      }
      id = R.id.footerLabel;
      android.widget.TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }
      id = R.id.roleFilterCancel;
      android.widget.ImageView roleFilterCancel = ViewBindings.findChildViewById(rootView, id);
      if (roleFilterCancel == null) {
        break missingId;
      }
      id = R.id.refreshLay;
      androidx.constraintlayout.widget.ConstraintLayout refreshLay = ViewBindings.findChildViewById(rootView, id);
      if (refreshLay == null) {
        break missingId;
      }
      id = R.id.doneBtn;
      android.widget.TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout; any other root class fails here
      // with ClassCastException rather than with the missing-view message.
      return new ContentMemberFilterBinding((android.widget.LinearLayout) rootView, badgeIcon, footerText, workspaceLay, wsIv, contentText, wsFilterCancel, titleLay, titleIv, extraText, titleFilterCancel, levelLay, levelIv, titleText, levelFilterCancel, roleLay, roleIv, footerLabel, roleFilterCancel, refreshLay, doneBtn);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with empty fields: callers get either all
    // twenty views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
