/*
 * Inflates a layout rooted in a ConstraintLayout and keeps typed references to its action button
 * and five text views. inflate checks each required child id in turn inside a labeled block. The
 * first lookup that returns null breaks out, and `id` still holds the failing id; its resource
 * name goes into a NullPointerException. The private constructor is reached only when every lookup
 * succeeds, so a built binding holds no null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView checkedLabel;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView viewText;

  /**
   * The parameter order differs from the field declaration order: checkedLabel comes before
   * actionButton, matching the call in inflate.
   */
  private ButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkedLabel,
      @NonNull Button actionButton, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView updateText, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.checkedLabel = checkedLabel;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.timeText = timeText;
    this.updateText = updateText;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the parent's layout params still
    // apply; adding it to the parent is decided just below.
    View root = inflater.inflate(2131559429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // `id` is declared outside the labeled block so that, after a break, it still names the lookup
    // that failed.
    int id;
    missingId: {
      id = 2131362933;
      // This first id is only checked for presence; the view it finds is not kept.
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364996;
      TextView checkedLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (checkedLabel == null) {
        break missingId;
      }

      id = 2131364997;
      Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131365001;
      TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131365002;
      TextView timeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131365003;
      TextView updateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (updateText == null) {
        break missingId;
      }

      id = 2131365004;
      // countText, overdueText and space1 must also exist for inflate to succeed, even though the
      // binding has no field for them.
      TextView countText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131365012;
      TextView overdueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (overdueText == null) {
        break missingId;
      }

      id = 2131365013;
      TextView viewText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (viewText == null) {
        break missingId;
      }

      id = 2131365014;
      TextView space1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (space1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new ButtonTextsBinding((ConstraintLayout) root, checkedLabel, actionButton,
          dateText, timeText, updateText, viewText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if the timeText lookup fails, the message names that view's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
