/*
 * View binding with two ways to build it. inflate loads a layout by numeric id and requires two
 * text views, while bind wraps an already inflated item_layout popup whose image filter view and
 * title text are required. Both look up the required ids in order inside a labeled block; the
 * first missing one breaks out, and its resource name goes into a NullPointerException.
 * layoutVariant records which path built the object, and the root layout is the same field either
 * way.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.swit.R;

public final class ItemLayoutBinding implements ViewBinding {
  // 1 when built from two text views, 0 when built with an image filter view
  public final int layoutVariant;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  // The close icon of the popup layout (item_layout); null in the two-text-view variant.
  public final ImageView iconView;

  public ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView dividerText) {
    this.layoutVariant = 1;
    this.rootView = rootView;
    this.titleText = nameText;
    this.dividerView = dividerText;
    this.iconView = null;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout parameters from one.
    View root = inflater.inflate(2131559273, null, false);
    int id;
    // id always holds the id looked up last, so the exception names the first view not found; for
    // example, if the first text view exists but the second does not, the message names the second
    // id.
    missingId: {
      id = 2131365487;
      TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (nameText == null) {
        break missingId;
      }
      id = 2131365495;
      TextView dividerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (dividerText == null) {
        break missingId;
      }
      return new ItemLayoutBinding((ConstraintLayout) root, nameText, dividerText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both cases return rootView, so the variant does not change the result.
    switch (layoutVariant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (layoutVariant) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  /**
   * One ImageFilterView fills both dividerView and iconView, so the two fields refer to the same
   * view.
   */
  public ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView dividerView,
      @NonNull TextView titleText) {
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.iconView = dividerView;
  }

  /**
   * Binds the popup layout item_layout (root ConstraintLayout, close icon, text).
   */
  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      ImageFilterView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The cast assumes the root of item_layout is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemLayoutBinding((ConstraintLayout) rootView, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
