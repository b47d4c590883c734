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
 * View binding for R.layout.main_screen; every listed view must be present or inflate throws.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * The root kept for getRoot; the public fields are its children.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout toolbarLayout;

  public final TextView titleView;

  public final ConstraintLayout itemLayout;

  public final ConstraintLayout footerLayout;

  public final Group optionsGroup;

  public final TextView subtitleView;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final TextView nameView;

  public final TextView detailView;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout sideLayout;

  public final TextView statusView;

  private MainScreenBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
      TextView titleView, ConstraintLayout itemLayout,
      ConstraintLayout footerLayout, Group optionsGroup,
      TextView subtitleView, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView nameView,
      TextView detailView, ConstraintLayout bottomLayout,
      ConstraintLayout sideLayout, TextView statusView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.itemLayout = itemLayout;
    this.footerLayout = footerLayout;
    this.optionsGroup = optionsGroup;
    this.subtitleView = subtitleView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameView = nameView;
    this.detailView = detailView;
    this.bottomLayout = bottomLayout;
    this.sideLayout = sideLayout;
    this.statusView = statusView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first missing one stops the search.
   */
  public static MainScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.main_screen, parent, false);
    // Holds the id of the view being looked up, so after a break it names the missing one.
    int id;
    // Any failed lookup breaks out of this block to the error below instead of returning.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Several views such as the arrow images are checked for presence but not stored in the
      // binding.
      id = R.id.img_arrow2;
      ImageView imgArrow2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Only checked for presence, so its type is not cast.
      id = R.id.textView;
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
      ConstraintLayout leftLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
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
      ConstraintLayout rightLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.time_view;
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
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // action2View, progressView and timeView must exist but are not kept.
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
      ConstraintLayout sideLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.action3_view;
      TextView action3View = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (action3View == null) {
        break missingId;
      }

      // action3View is passed as statusView and group as optionsGroup; the argument order must
      // match the constructor.
      return new MainScreenBinding((ConstraintLayout) rootView, contentLayout, toolbarLayout,
          titleView, itemLayout, footerLayout, group, subtitleView, leftLayout, rightLayout,
          nameView, detailView, bottomLayout, sideLayout, action3View);
    }
    // Reached only from a break; reports the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
