/*
 * Builds a view binding for the main screen layout without data binding. inflate inflates the
 * layout, looks up each required child by id in a fixed order, and passes the found views to the
 * private constructor, which only stores them. The labelled block missingId lets any failed lookup
 * jump straight to the error path while id still holds the failing id, so the exception names the
 * first missing view. Several looked-up views, such as the arrow images, are checked for presence
 * but not stored, so the layout must still contain them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Field names differ from the ids they are found by. For example, accessLayout comes from
 * content_layout and notiLayout from right_layout, so search by the id when editing the layout.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * Holds the inflated root; it is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout accessLayout;

  public final ConstraintLayout archiveLayout;

  public final TextView archiveView;

  public final ConstraintLayout deleteLayout;

  public final ConstraintLayout duplicateLayout;

  /**
   * Filled from R.id.group. A ConstraintLayout Group applies its visibility and elevation to the
   * views it references.
   */
  public final Group editGroup;

  public final TextView editView;

  public final ConstraintLayout leaveLayout;

  public final ConstraintLayout notiLayout;

  public final TextView notiTypeView;

  public final TextView detailView;

  public final ConstraintLayout pairLayout;

  public final ConstraintLayout webhookLay;

  public final TextView webhookView;

  /**
   * Arguments are matched by position across fifteen parameters, so two swapped views of the same
   * type would compile but bind the wrong widgets.
   */
  private MainScreenBinding(ConstraintLayout rootView,
      ConstraintLayout accessLayout, ConstraintLayout archiveLayout,
      TextView archiveView, ConstraintLayout deleteLayout,
      ConstraintLayout duplicateLayout, Group editGroup,
      TextView editView, ConstraintLayout leaveLayout,
      ConstraintLayout notiLayout, TextView notiTypeView,
      TextView detailView, ConstraintLayout pairLayout,
      ConstraintLayout webhookLay, TextView webhookView) {
    this.rootView = rootView;
    this.accessLayout = accessLayout;
    this.archiveLayout = archiveLayout;
    this.archiveView = archiveView;
    this.deleteLayout = deleteLayout;
    this.duplicateLayout = duplicateLayout;
    this.editGroup = editGroup;
    this.editView = editView;
    this.leaveLayout = leaveLayout;
    this.notiLayout = notiLayout;
    this.notiTypeView = notiTypeView;
    this.detailView = detailView;
    this.pairLayout = pairLayout;
    this.webhookLay = webhookLay;
    this.webhookView = webhookView;
  }

  @Override
  public final View getRoot() {
    // Returns the ConstraintLayout that inflate cast from the inflated root.
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves the view unattached; parent only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.main_screen, parent, false);
    // Declared outside the block so the error path after it can still read the last id tried.
    int id;
    // Every failed lookup breaks out to the code after this block; on success the block returns,
    // and that code never runs.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches the root's descendants; a null result means this id is absent
      // from the inflated layout.
      ConstraintLayout accessLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (accessLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      // imgArrow2 is required but not kept, so removing it from the layout makes inflate throw
      // even though nothing reads it.
      ImageView imgArrow2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout archiveLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView archiveView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (archiveView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout deleteLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout duplicateLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (duplicateLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.group;
      // This Group becomes editGroup, the sixth constructor argument after rootView.
      Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView editView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.textView;
      // Kept as a plain View and only checked for presence, so a view of any type with this id
      // passes.
      View textView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.img_arrow10;
      ImageView imgArrow10 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow10 == null) {
        break missingId;
      }

      id = R.id.img_arrow11;
      ImageView imgArrow11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow11 == null) {
        break missingId;
      }

      id = R.id.img_arrow12;
      ImageView imgArrow12 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow12 == null) {
        break missingId;
      }

      id = R.id.img_arrow13;
      ImageView imgArrow13 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow13 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leaveLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leaveLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow3;
      ImageView imgArrow3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.img_arrow4;
      ImageView imgArrow4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow4 == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout notiLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notiLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView notiTypeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notiTypeView == null) {
        break missingId;
      }

      id = R.id.time_view;
      // timeView, like action2View and progressView further down, must exist but is not stored in
      // the binding.
      TextView timeView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.img_arrow9;
      ImageView imgArrow9 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow9 == null) {
        break missingId;
      }

      id = R.id.detail_view;
      TextView detailView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.img_arrow6;
      ImageView imgArrow6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow6 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout pairLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pairLayout == null) {
        break missingId;
      }

      id = R.id.action2_view;
      TextView action2View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (action2View == null) {
        break missingId;
      }

      id = R.id.progress_view;
      TextView progressView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.img_arrow7;
      ImageView imgArrow7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow7 == null) {
        break missingId;
      }

      id = R.id.side_layout;
      // side_layout becomes webhookLay; the last lookup, action3_view, becomes webhookView.
      ConstraintLayout webhookLay = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (webhookLay == null) {
        break missingId;
      }

      id = R.id.action3_view;
      TextView action3View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (action3View == null) {
        break missingId;
      }

      // action3View is passed as webhookView and group as editGroup; the argument order must
      // match the constructor.
      return new MainScreenBinding((ConstraintLayout) rootView, accessLayout, archiveLayout,
          archiveView, deleteLayout, duplicateLayout, group, editView, leaveLayout, notiLayout,
          notiTypeView, detailView, pairLayout, webhookLay, action3View);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller gets either a binding with every
    // view found or a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
