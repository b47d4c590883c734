/*
 * Inflates an editor screen layout and confirms that every required child view is present before
 * returning a binding. inflate looks up each child by id within the new root and casts the result
 * to the expected widget type, in one straight sequence inside a labeled block. If every lookup
 * succeeds, it casts the root to ConstraintLayout, wraps it, and discards the children it found,
 * so the binding exposes only that root. The first lookup that returns null breaks out of the
 * block, and the id recorded just before it becomes a resource name in the exception message.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.editor.QuillEditor;
import io.swit.base.customviews.markdown.RichTextFormatView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the root; none of the children checked in inflate are stored.
 */
public final class EditorLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so inflate is the only way in and every instance has passed the
   * full presence check.
   */
  private EditorLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, typed as View to satisfy
   * ViewBinding.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters only and the view is not added to it, so the caller must
   * attach the returned root itself. Throws NullPointerException when a required child is missing
   * and ClassCastException when one has the wrong type.
   */
  public static EditorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so inflate returns the layout's own root view rather than parent.
    View root = inflater.inflate(2131558765, parent, false);
    // Always holds the id of the lookup in progress, so after a break it names the child that
    // failed.
    int id;
    // Every required child is checked in turn; the first missing one is reported by its resource name.
    missingId: {
      // The id is assigned before each lookup. If the order were reversed, a failure would report
      // the previous child, which is present, instead of the missing one.
      id = 2131361883;
      // No cast here, so a View of any type with this id passes; only its presence is tested.
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361883) == null) {
        break missingId;
      }

      id = 2131361964;
      // The cast applies to the lookup result before the null comparison. A null passes through
      // the cast and breaks out. A non-null view of another class throws ClassCastException at
      // once, instead of producing the missing-view message.
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361964) == null) {
        break missingId;
      }

      id = 2131361970;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361970) == null) {
        break missingId;
      }

      id = 2131361979;
      // Only a HorizontalScrollView or a subclass of it passes; a plain ScrollView under this id
      // would fail the cast.
      if ((HorizontalScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361979) == null) {
        break missingId;
      }

      // Ids rise through the block, so when several children are missing, the lowest id among them
      // is the one reported. For example, if both 2131362065 and 2131365413 are absent, the block
      // stops at 2131362065 and never looks up the later id.
      id = 2131362065;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362065) == null) {
        break missingId;
      }

      id = 2131362073;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362073) == null) {
        break missingId;
      }

      id = 2131362076;
      // ConstraintLayout checks accept any subclass, such as MotionLayout.
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362076) == null) {
        break missingId;
      }

      id = 2131362091;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362091) == null) {
        break missingId;
      }

      id = 2131362109;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362109) == null) {
        break missingId;
      }

      id = 2131362169;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362169) == null) {
        break missingId;
      }

      id = 2131362170;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362170) == null) {
        break missingId;
      }

      id = 2131362171;
      // The RecyclerView is only checked for presence and type; no adapter or layout manager is
      // set here.
      if ((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362171) == null) {
        break missingId;
      }

      id = 2131362434;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362434) == null) {
        break missingId;
      }

      id = 2131362457;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362457) == null) {
        break missingId;
      }

      id = 2131362460;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362460) == null) {
        break missingId;
      }

      id = 2131362463;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362463) == null) {
        break missingId;
      }

      id = 2131362498;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362498) == null) {
        break missingId;
      }

      id = 2131362524;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362524) == null) {
        break missingId;
      }

      id = 2131362525;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362525) == null) {
        break missingId;
      }

      id = 2131362526;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362526) == null) {
        break missingId;
      }

      id = 2131362527;
      // A LinearLayout is required here and again further down; a ConstraintLayout with this id
      // would throw ClassCastException.
      if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362527) == null) {
        break missingId;
      }

      id = 2131362528;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362528) == null) {
        break missingId;
      }

      id = 2131362571;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362571) == null) {
        break missingId;
      }

      id = 2131362572;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362572) == null) {
        break missingId;
      }

      id = 2131362721;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362721) == null) {
        break missingId;
      }

      id = 2131362733;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362733) == null) {
        break missingId;
      }

      id = 2131362839;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362839) == null) {
        break missingId;
      }

      id = 2131363002;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363002) == null) {
        break missingId;
      }

      id = 2131363054;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363054) == null) {
        break missingId;
      }

      id = 2131363270;
      // RoundProfileView is a project view class; the cast succeeds for it or any subclass.
      if ((RoundProfileView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363270) == null) {
        break missingId;
      }

      id = 2131363288;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363288) == null) {
        break missingId;
      }

      id = 2131363779;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363779) == null) {
        break missingId;
      }

      id = 2131363780;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363780) == null) {
        break missingId;
      }

      id = 2131363785;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363785) == null) {
        break missingId;
      }

      id = 2131363786;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363786) == null) {
        break missingId;
      }

      id = 2131363787;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363787) == null) {
        break missingId;
      }

      id = 2131363788;
      // The type required is AppCompatButton rather than Button, so a plain Button found under
      // this id would fail the cast.
      if ((AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363788) == null) {
        break missingId;
      }

      id = 2131363989;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363989) == null) {
        break missingId;
      }

      id = 2131363990;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363990) == null) {
        break missingId;
      }

      id = 2131363991;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363991) == null) {
        break missingId;
      }

      id = 2131363992;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363992) == null) {
        break missingId;
      }

      id = 2131363994;
      if ((RoundProfileView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363994) == null) {
        break missingId;
      }

      id = 2131363995;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363995) == null) {
        break missingId;
      }

      id = 2131363996;
      // QuillEditor is a project view; its presence is checked, but nothing on it is configured.
      if ((QuillEditor) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363996) == null) {
        break missingId;
      }

      id = 2131363997;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363997) == null) {
        break missingId;
      }

      id = 2131363998;
      // RichTextFormatView is likewise checked only for presence and type.
      if ((RichTextFormatView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363998) == null) {
        break missingId;
      }

      id = 2131363999;
      // Like the first check, this lookup and the next skip the cast and accept any View subclass.
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363999) == null) {
        break missingId;
      }

      id = 2131364000;
      if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364000) == null) {
        break missingId;
      }

      id = 2131364568;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364568) == null) {
        break missingId;
      }

      id = 2131364569;
      // Group is a ConstraintLayout helper but still a View, so findChildViewById finds it like
      // any other child.
      if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364569) == null) {
        break missingId;
      }

      id = 2131364570;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364570) == null) {
        break missingId;
      }

      id = 2131364576;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364576) == null) {
        break missingId;
      }

      id = 2131364765;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364765) == null) {
        break missingId;
      }

      id = 2131364766;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364766) == null) {
        break missingId;
      }

      id = 2131364977;
      // The NestedScrollView check only confirms the view exists; its scroll content is not
      // inspected.
      if ((NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364977) == null) {
        break missingId;
      }

      id = 2131365123;
      if ((RoundProfileView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365123) == null) {
        break missingId;
      }

      id = 2131365152;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365152) == null) {
        break missingId;
      }

      id = 2131365153;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365153) == null) {
        break missingId;
      }

      id = 2131365177;
      // ImageButton extends ImageView, yet this check needs the narrower type, whereas the
      // ImageView checks would also accept an ImageButton.
      if ((ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365177) == null) {
        break missingId;
      }

      id = 2131365206;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365206) == null) {
        break missingId;
      }

      id = 2131365218;
      if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365218) == null) {
        break missingId;
      }

      id = 2131365385;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365385) == null) {
        break missingId;
      }

      id = 2131365411;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365411) == null) {
        break missingId;
      }

      id = 2131365412;
      if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365412) == null) {
        break missingId;
      }

      id = 2131365413;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365413) == null) {
        break missingId;
      }

      // A run of ImageView checks follows. Each one stands alone, and the first null among them
      // ends the block.
      id = 2131365414;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365414) == null) {
        break missingId;
      }

      id = 2131365415;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365415) == null) {
        break missingId;
      }

      id = 2131365416;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365416) == null) {
        break missingId;
      }

      id = 2131365417;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365417) == null) {
        break missingId;
      }

      id = 2131365418;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365418) == null) {
        break missingId;
      }

      id = 2131365420;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365420) == null) {
        break missingId;
      }

      id = 2131365421;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365421) == null) {
        break missingId;
      }

      id = 2131365422;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365422) == null) {
        break missingId;
      }

      id = 2131365423;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365423) == null) {
        break missingId;
      }

      id = 2131365552;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365552) == null) {
        break missingId;
      }

      id = 2131365553;
      if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365553) == null) {
        break missingId;
      }

      id = 2131365559;
      if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365559) == null) {
        break missingId;
      }

      id = 2131365560;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365560) == null) {
        break missingId;
      }

      id = 2131365564;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365564) == null) {
        break missingId;
      }

      id = 2131365654;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365654) == null) {
        break missingId;
      }

      id = 2131365700;
      // Another Group check; a Group draws nothing, yet it must still exist in the layout for the
      // check to pass.
      if ((Group) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365700) == null) {
        break missingId;
      }

      id = 2131365946;
      // Barrier is another ConstraintLayout helper view and is found the same way.
      if ((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365946) == null) {
        break missingId;
      }

      id = 2131366108;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366108) == null) {
        break missingId;
      }

      id = 2131366111;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366111) == null) {
        break missingId;
      }

      id = 2131366123;
      if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366123) == null) {
        break missingId;
      }

      id = 2131366137;
      if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131366137) == null) {
        break missingId;
      }

      // This line is reached only after every lookup above has found a view. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout, and the located
      // children are not kept.
      return new EditorLayoutBinding((ConstraintLayout) root);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id has no resource entry, and that exception would
    // replace the intended message.
    String missingId = root.getResources().getResourceName(id);
    // NullPointerException signals a missing view, and its message is the fixed prefix followed by
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
