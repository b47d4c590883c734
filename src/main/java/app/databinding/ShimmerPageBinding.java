/*
 * View binding, without data binding, for a shimmer loading page. inflate inflates the layout,
 * then looks up sixteen required child views in a fixed order. The first missing view ends the
 * labeled block, and its id is turned into a resource name for a NullPointerException. If all
 * sixteen are found, only the root is kept.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.component.SwitButton;

public final class ShimmerPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so the only way to build an instance is inflate, which checks
   * every required child first.
   */
  private ShimmerPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the view out of parent; parent only supplies layout params.
    View rootView = inflater.inflate(2131558697, parent, false);
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // already holding the id that failed.
    missingId: {
      id = 2131361965;
      TextView buttonAlt = ViewBindings.findChildViewById(rootView, 2131361965);
      // findChildViewById searches the descendants of rootView, so a required id may sit at any
      // depth.
      if (buttonAlt == null) {
        break missingId;
      }

      id = 2131362012;
      TextView buttonPrimary = ViewBindings.findChildViewById(rootView, 2131362012);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = 2131362668;
      RecyclerView checkableLists = ViewBindings.findChildViewById(rootView, 2131362668);
      if (checkableLists == null) {
        break missingId;
      }

      id = 2131362967;
      TextView decription = ViewBindings.findChildViewById(rootView, 2131362967);
      if (decription == null) {
        break missingId;
      }

      id = 2131363078;
      TextView detailView = ViewBindings.findChildViewById(rootView, 2131363078);
      if (detailView == null) {
        break missingId;
      }

      id = 2131363300;
      View divider = ViewBindings.findChildViewById(rootView, 2131363300);
      if (divider == null) {
        break missingId;
      }

      id = 2131363301;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, 2131363301);
      if (imageContainer == null) {
        break missingId;
      }

      id = 2131363397;
      View imageDivider = ViewBindings.findChildViewById(rootView, 2131363397);
      if (imageDivider == null) {
        break missingId;
      }

      id = 2131363399;
      ConstraintLayout imageSection = ViewBindings.findChildViewById(rootView, 2131363399);
      if (imageSection == null) {
        break missingId;
      }

      id = 2131364115;
      TextView nameView = ViewBindings.findChildViewById(rootView, 2131364115);
      if (nameView == null) {
        break missingId;
      }

      id = 2131364929;
      MaterialCardView packageLayout = ViewBindings.findChildViewById(rootView, 2131364929);
      if (packageLayout == null) {
        break missingId;
      }

      id = 2131365230;
      TextView radioButton = ViewBindings.findChildViewById(rootView, 2131365230);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131365257;
      SwitButton rowContainer = ViewBindings.findChildViewById(rootView, 2131365257);
      if (rowContainer == null) {
        break missingId;
      }

      id = 2131365276;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, 2131365276);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = 2131365660;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, 2131365660);
      if (tagIcon == null) {
        break missingId;
      }

      id = 2131365737;
      TextView timeView = ViewBindings.findChildViewById(rootView, 2131365737);
      if (timeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. The found children are not kept,
      // so callers reach them only through getRoot.
      return new ShimmerPageBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
