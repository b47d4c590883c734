/*
 * Builds typed references to the views of one inflated layout in a single static step, leaving it
 * to the caller to fill them in. inflate creates the tree without attaching it, then checks the
 * required children by id in a fixed order. The first missing child ends the search, and its id
 * becomes the resource name in the thrown exception. Six of the found views, plus the root, are
 * stored in final fields; the other four are only checked for presence.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.swit.base.customviews.SwitToolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Parameter order differs from field declaration order, and inflate passes its arguments in this
   * constructor's order.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView footerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.contentLayout = contentLayout;
    this.footerView = footerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // There is no attach flag: parent supplies the layout params, but the caller must add
    // getRoot() to a parent itself.
    View root = inflater.inflate(2131558664, parent, false);
    int id;
    // Each break exits to the error path with id still naming the view whose lookup failed;
    // reaching the return means all ten lookups succeeded.
    missingId: {
      id = 2131362675;
      // The toolbar is looked up only to confirm that it exists and is not stored.
      if ((SwitToolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362675) == null) {
        break missingId;
      }
      id = 2131363103;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363103);
      if (imageView == null) {
        break missingId;
      }
      id = 2131363113;
      TextView firstTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363113);
      if (firstTextView == null) {
        break missingId;
      }
      id = 2131363116;
      TextView secondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363116);
      if (secondTextView == null) {
        break missingId;
      }
      id = 2131363135;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363135) == null) {
        break missingId;
      }
      id = 2131365685;
      TextView thirdTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365685);
      if (thirdTextView == null) {
        break missingId;
      }
      id = 2131365736;
      if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365736) == null) {
        break missingId;
      }
      id = 2131366113;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366113) == null) {
        break missingId;
      }
      id = 2131366129;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366129);
      if (contentLayout == null) {
        break missingId;
      }
      id = 2131366133;
      TextView footerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366133);
      if (footerView == null) {
        break missingId;
      }
      return new ToolbarBinding((ConstraintLayout) root, imageView,
          firstTextView, secondTextView, thirdTextView, contentLayout,
          footerView);
    }
    // getResourceName turns the failing id into its full resource name for the message, and it
    // throws if the id is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
