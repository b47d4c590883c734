/*
 * Holds typed references to the views of one inflated layout and builds them in a single static
 * step. inflate turns the layout resource into a view tree and attaches it to the parent if asked.
 * It then looks up each required child by id in a fixed order. The first lookup that returns null
 * stops the search, and the id recorded at that moment becomes a resource name in the thrown
 * exception. Nine of the found children are kept in public final fields next to the private root;
 * the others are only checked for presence, so the finished instance never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ApprovalItemBinding3 implements ViewBinding {
  /**
   * Kept private; callers reach it through getRootLayout or getRoot, which both return this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final AppCompatCheckBox firstCheckBox;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final AppCompatCheckBox thirdCheckBox;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from inflate, which has already confirmed that each argument
   * exists in the tree before it is stored.
   */
  private ApprovalItemBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
      @NonNull Button button, @NonNull ConstraintLayout firstLayout,
      @NonNull AppCompatCheckBox firstCheckBox, @NonNull ConstraintLayout secondLayout,
      @NonNull AppCompatCheckBox secondCheckBox, @NonNull ConstraintLayout thirdLayout,
      @NonNull AppCompatCheckBox thirdCheckBox, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.button = button;
    this.firstLayout = firstLayout;
    this.firstCheckBox = firstCheckBox;
    this.secondLayout = secondLayout;
    this.secondCheckBox = secondCheckBox;
    this.thirdLayout = thirdLayout;
    this.thirdCheckBox = thirdCheckBox;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies the ViewBinding contract with the wider View type, while getRootLayout above hands
   * back the same object as a ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ApprovalItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the inflated view itself rather than the parent,
    // while parent still supplies the layout params; the attach, when requested, is done
    // separately just below.
    View root = inflater.inflate(2131559423, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is overwritten before every lookup, so when a lookup fails it still names the view that
    // was missing at the moment control leaves the block.
    int id;
    // The labeled block acts as a forward jump: every break lands on the error path after the
    // block, while reaching its end means all twenty lookups succeeded and the method returns from
    // inside.
    missingId: {
      id = 2131362220;
      ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362220);
      if (imageView == null) {
        break missingId;
      }
      id = 2131362319;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362319);
      if (button == null) {
        break missingId;
      }
      id = 2131363364;
      // Presence-only checks like this one discard the found view, yet a missing one fails
      // inflation just as a missing kept view would.
      if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363364) == null) {
        break missingId;
      }
      id = 2131363434;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363434) == null) {
        break missingId;
      }
      id = 2131363435;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363435) == null) {
        break missingId;
      }
      id = 2131363436;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363436) == null) {
        break missingId;
      }
      id = 2131363437;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363437) == null) {
        break missingId;
      }
      id = 2131363438;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363438) == null) {
        break missingId;
      }
      id = 2131365353;
      ConstraintLayout firstLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365353);
      if (firstLayout == null) {
        break missingId;
      }
      id = 2131365354;
      AppCompatCheckBox firstCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365354);
      if (firstCheckBox == null) {
        break missingId;
      }
      id = 2131365355;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365355) == null) {
        break missingId;
      }
      id = 2131365356;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365356) == null) {
        break missingId;
      }
      id = 2131365363;
      ConstraintLayout secondLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365363);
      if (secondLayout == null) {
        break missingId;
      }
      id = 2131365364;
      AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365364);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = 2131365365;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365365) == null) {
        break missingId;
      }
      id = 2131365366;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365366) == null) {
        break missingId;
      }
      id = 2131365388;
      ConstraintLayout thirdLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365388);
      if (thirdLayout == null) {
        break missingId;
      }
      id = 2131365389;
      AppCompatCheckBox thirdCheckBox = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365389);
      if (thirdCheckBox == null) {
        break missingId;
      }
      id = 2131365390;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365390) == null) {
        break missingId;
      }
      id = 2131365391;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365391) == null) {
        break missingId;
      }
      id = 2131365669;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365669) == null) {
        break missingId;
      }
      id = 2131365800;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365800);
      if (textView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so the cast throws ClassCastException if the
      // inflated root is of another type.
      return new ApprovalItemBinding3((ConstraintLayout) root, imageView, button, firstLayout,
          firstCheckBox, secondLayout, secondCheckBox, thirdLayout, thirdCheckBox, textView);
    }
    // For example, if the button lookup fails, id still holds the button's id and the message
    // names that resource; getResourceName itself throws if the id has no resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
