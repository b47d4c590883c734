/*
 * View binding for a settings layout. inflate inflates the layout without attaching it to the
 * parent and looks up each required child by ID in a fixed order, some only to check that they
 * exist. It then builds the binding from the root plus thirteen kept views. If a lookup returns
 * null, control leaves the labeled block early. The last ID tried is turned into a resource name
 * for a NullPointerException, so the message names the first missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.component.SwitCheckBox;

public final class SettingsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the inflated layout root after the cast in inflate.
   */
  private final ConstraintLayout rootView;

  public final SwitCheckBox firstCheckBox;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout detailLayout;

  public final SwitCheckBox secondCheckBox;

  public final ConstraintLayout footerLayout;

  public final ImageView avatarImage;

  public final SwitCheckBox thirdCheckBox;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final ConstraintLayout bottomLayout;

  /**
   * Private, so instances come only from inflate, which passes a view for every field only after
   * all lookups succeeded.
   */
  private SettingsLayoutBinding(ConstraintLayout rootView,
      SwitCheckBox firstCheckBox, ConstraintLayout contentLayout,
      ConstraintLayout detailLayout, SwitCheckBox secondCheckBox,
      ConstraintLayout footerLayout, ImageView avatarImage,
      SwitCheckBox thirdCheckBox, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, TextView titleText,
      TextView subtitleText, TextView captionText,
      ConstraintLayout bottomLayout) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.secondCheckBox = secondCheckBox;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.thirdCheckBox = thirdCheckBox;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bottomLayout = bottomLayout;
  }

  @Override
  public final View getRoot() {
    // Returns the same ConstraintLayout the layout was inflated into; no new lookup is done.
    return rootView;
  }

  /**
   * Because attachToRoot is false, parent only supplies layout parameters; the caller must add
   * getRoot() to a view hierarchy itself.
   */
  public static SettingsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(2131558782, parent, false);
    // Holds the ID of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    // Each break jumps past the return to the exception below; only a run where every lookup is
    // non-null reaches the constructor call.
    missingId: {
      id = 2131362174;
      // findChildViewById searches the views below root, so an ID matching only the root itself
      // would not be found here.
      SwitCheckBox firstCheckBox = (SwitCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362174);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = 2131362176;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362176);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362266;
      // Existence-only check: the view must be present, but the binding keeps no reference to it.
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362266) == null) {
        break missingId;
      }

      id = 2131362339;
      // The cast does not affect the null test, since a null passes any cast; a wrong view type
      // would throw ClassCastException instead.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362339) == null) {
        break missingId;
      }

      id = 2131362340;
      ConstraintLayout detailLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362340);
      if (detailLayout == null) {
        break missingId;
      }

      id = 2131362345;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362345) == null) {
        break missingId;
      }

      id = 2131362550;
      SwitCheckBox secondCheckBox = (SwitCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362550);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = 2131362551;
      ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362551);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362553;
      ImageView avatarImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362553);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362554;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362554) == null) {
        break missingId;
      }

      id = 2131362733;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362733) == null) {
        break missingId;
      }

      id = 2131363294;
      SwitCheckBox thirdCheckBox = (SwitCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363294);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = 2131363295;
      ConstraintLayout leftLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363295);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131363390;
      // The Barrier is required to exist, but no field holds it.
      if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363390) == null) {
        break missingId;
      }

      id = 2131363391;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363391) == null) {
        break missingId;
      }

      id = 2131364043;
      // The ScrollView is checked the same way and then discarded.
      if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364043) == null) {
        break missingId;
      }

      id = 2131364554;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364554) == null) {
        break missingId;
      }

      id = 2131364557;
      // Checked as a plain View with no cast, so any view type with this ID satisfies the
      // requirement.
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364557) == null) {
        break missingId;
      }

      id = 2131364733;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364733) == null) {
        break missingId;
      }

      id = 2131364735;
      ConstraintLayout rightLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364735);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131364759;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364759) == null) {
        break missingId;
      }

      id = 2131365166;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365166);
      if (titleText == null) {
        break missingId;
      }

      id = 2131365172;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365172);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131365174;
      TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365174);
      if (captionText == null) {
        break missingId;
      }

      id = 2131365537;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365537) == null) {
        break missingId;
      }

      id = 2131365569;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365569) == null) {
        break missingId;
      }

      id = 2131365574;
      // This is the last required lookup; every view checked earlier has already been confirmed
      // non-null.
      ConstraintLayout bottomLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365574);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type would throw
      // ClassCastException here.
      return new SettingsLayoutBinding((ConstraintLayout) root, firstCheckBox, contentLayout,
          detailLayout, secondCheckBox, footerLayout, avatarImage, thirdCheckBox, leftLayout, rightLayout,
          titleText, subtitleText, captionText, bottomLayout);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its package, type
    // and entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
