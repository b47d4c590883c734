/*
 * Inflates the content layout and resolves its child views into final fields, and fails at once
 * when any expected id is absent. inflate does all the work: it inflates the layout, optionally
 * attaches it, and looks up each id in a fixed order. Only after every lookup succeeds does it
 * call the private constructor, so every field of a returned binding is non-null. getRoot hands
 * back the inflated root ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ContentLayoutBinding implements ViewBinding {

  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  private final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView contentBadge;

  /**
   * Holds the content_layout child found by id. It is a different view from rootLayout, which is
   * the inflated root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerBadge;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView actionBadge;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView extraBadge;

  /**
   * Receives views that have already been resolved. Because the constructor is private, inflate is
   * the only way to build a binding, and the non-null guarantee rests on inflate's checks.
   */
  private ContentLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton actionButton, @NonNull ImageView contentIcon,
      @NonNull TextView contentText, @NonNull ImageView contentBadge,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView badgeIcon,
      @NonNull ConstraintLayout badgeLayout, @NonNull TextView badgeText,
      @NonNull ImageView footerIcon, @NonNull TextView footerText,
      @NonNull ImageView footerBadge, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView actionIcon, @NonNull TextView actionText, @NonNull ImageView actionBadge,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView extraText,
      @NonNull ConstraintLayout extraLayout, @NonNull ImageView extraIcon,
      @NonNull ImageView extraBadge) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentIcon = contentIcon;
    this.contentText = contentText;
    this.contentBadge = contentBadge;
    this.contentLayout = contentLayout;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerBadge = footerBadge;
    this.footerLayout = footerLayout;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.actionBadge = actionBadge;
    this.actionLayout = actionLayout;
    this.extraText = extraText;
    this.extraLayout = extraLayout;
    this.extraIcon = extraIcon;
    this.extraBadge = extraBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Always the ConstraintLayout that inflate produced and passed to the constructor.
    return rootLayout;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout params
    // to the root, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before the lookups, so if a view turns out to be missing and the
      // exception is thrown, the root is already in the parent.
      parent.addView(root);
    }
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block and falls through to the throw. Success
    // returns from inside the block.
    missingId: {
      id = R.id.action_button;
      // findChildViewById searches below the root, not the root itself. A view with the right id
      // but the wrong type fails the cast with ClassCastException instead of reaching the
      // missing-id path.
      MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      // This id, like the row and label ids below, must resolve for inflate to succeed, but its
      // view is not stored in any field.
      ConstraintLayout contentContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_icon;
      ImageView contentIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_icon);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_text);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_badge;
      ImageView contentBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_badge);
      if (contentBadge == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_row;
      ConstraintLayout contentRow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_row);
      if (contentRow == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextView contentLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.content_label);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      ConstraintLayout badgeLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.badge_layout);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.badge_text);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_icon);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_badge;
      ImageView footerBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_badge);
      if (footerBadge == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_layout);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_row;
      ConstraintLayout footerRow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_row);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.footer_label);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_icon);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_text);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_badge;
      ImageView actionBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_badge);
      if (actionBadge == null) {
        break missingId;
      }

      id = R.id.action_layout;
      ConstraintLayout actionLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_layout);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_row;
      ConstraintLayout actionRow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_row);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.action_label;
      TextView actionLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.action_label);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_text);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      ConstraintLayout extraLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_layout);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.extra_label;
      TextView extraLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_label);
      if (extraLabel == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      ImageView extraIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_icon);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.extra_badge;
      ImageView extraBadge = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_badge);
      if (extraBadge == null) {
        break missingId;
      }

      id = R.id.extra_row;
      // extra_row is the last of the 29 lookups; reaching the return means every one of them
      // resolved.
      ConstraintLayout extraRow = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.extra_row);
      if (extraRow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one. The
      // arguments must follow the constructor's parameter order, because many share a type and a
      // swap would still compile.
      return new ContentLayoutBinding((ConstraintLayout) root, actionButton, contentIcon,
          contentText, contentBadge, contentLayout, badgeIcon, badgeLayout, badgeText, footerIcon,
          footerText, footerBadge, footerLayout, actionIcon, actionText, actionBadge, actionLayout,
          extraText, extraLayout, extraIcon, extraBadge);
    }
    // Example: if footer_text is absent, the lookups succeed up to footer_icon, id then holds
    // R.id.footer_text, and the message ends with that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
