/*
 * Inflates an editor layout and checks, one id at a time, that each required descendant view
 * exists. It fails with a named NullPointerException on the first absent view. The checks run
 * inside a labeled block: each step stores its id before the lookup, and a miss breaks out to code
 * that turns that stored id into a resource name for the message. When every lookup succeeds, the
 * binding is built around the root alone, so callers reach the checked children through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import io.swit.base.customviews.editor.QuillEditor;

/**
 * Wraps only the root constraint layout; no child view is held as a field.
 */
public final class QuillEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from inflate, after every child check has passed.
   */
  private QuillEditorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuillEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated with attachToRoot false, so a given parent supplies layout parameters but the view
    // is not added to it; adding it is left to the caller.
    View root = inflater.inflate(2131558678, parent, false);
    // Every required child view must be present; otherwise the missing one is reported by name.
    int id;
    // The label lets any failed lookup skip the success return and land on the error path, with id
    // still holding the value assigned just before the break.
    missingId: {
      // Ids are checked in ascending numeric order. When several views are missing, the message
      // names the one with the smallest id. This first check has no cast, so a view of any class
      // with this id satisfies it.
      id = 2131361883;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361964;
      // Only a null result breaks out. A found view of an incompatible class makes the cast throw
      // ClassCastException instead of reaching the missing-id path.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361970;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131361979;
      if ((HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362733;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362900;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363054;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363288;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363990;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363992;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363993;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363996;
      // The editor view is checked like the rest, and its absence produces the same named error.
      // Subclasses of QuillEditor also pass the cast.
      if ((QuillEditor) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363997;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364720;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364724;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364729;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364732;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364735;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364755;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364977;
      if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365153;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365177;
      if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365411;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365412;
      // A Group is a ConstraintLayout helper, yet it is looked up like any other view and must be
      // present as well.
      if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365413;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365414;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365415;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365416;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365417;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365418;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365420;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365421;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365422;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365423;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365669;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365670;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365673;
      // Any EditText subclass found under this id passes, since the cast accepts subclasses.
      if ((EditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365678;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365681;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131365700;
      // The second Group id gets the same presence check as the first.
      if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131366108;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131366111;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131366123;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131366129;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131366137;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast additionally requires the
      // inflated root itself to be a ConstraintLayout.
      return new QuillEditorBinding((ConstraintLayout) root);
    }
    // Uses the id from the step that failed. getResourceName returns the package-qualified form,
    // package:type/entry, for the message.
    String missingId = root.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name. For example, a miss at the fourth check
    // names the view whose id was assigned just before that break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
