/*
 * Holds the approval status filter sheet's title, its three status check boxes and its done
 * button, all found by id under a LinearLayout root. Both inflate overloads inflate the layout
 * detached, attach it to the parent only on request, and hand the root to bind. bind looks the
 * views up in a fixed order and fails on the first one missing. The binding keeps references only;
 * reading or setting the check boxes is left to the caller.
 */
package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout sheet_approval_filter_status.xml. */
public final class SheetApprovalFilterStatusBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView statusTitle;

  @NonNull
  public final android.widget.CheckBox statusInProgress;

  @NonNull
  public final android.widget.CheckBox statusApproved;

  @NonNull
  public final android.widget.CheckBox statusRejected;

  @NonNull
  public final android.widget.Button statusDone;

  private SheetApprovalFilterStatusBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView statusTitle, @NonNull android.widget.CheckBox statusInProgress, @NonNull android.widget.CheckBox statusApproved, @NonNull android.widget.CheckBox statusRejected, @NonNull android.widget.Button statusDone) {
    this.rootView = rootView;
    this.statusTitle = statusTitle;
    this.statusInProgress = statusInProgress;
    this.statusApproved = statusApproved;
    this.statusRejected = statusRejected;
    this.statusDone = statusDone;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetApprovalFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, so the view takes
    // whatever defaults the container it is later added to generates.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetApprovalFilterStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout's own root, which
    // bind casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.sheet_approval_filter_status, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetApprovalFilterStatusBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.statusTitle;
      android.widget.TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }
      id = R.id.statusInProgress;
      android.widget.CheckBox statusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusInProgress == null) {
        break missingId;
      }
      id = R.id.statusApproved;
      android.widget.CheckBox statusApproved = ViewBindings.findChildViewById(rootView, id);
      if (statusApproved == null) {
        break missingId;
      }
      id = R.id.statusRejected;
      android.widget.CheckBox statusRejected = ViewBindings.findChildViewById(rootView, id);
      if (statusRejected == null) {
        break missingId;
      }
      id = R.id.statusDone;
      android.widget.Button statusDone = ViewBindings.findChildViewById(rootView, id);
      if (statusDone == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new SheetApprovalFilterStatusBinding((android.widget.LinearLayout) rootView, statusTitle, statusInProgress, statusApproved, statusRejected, statusDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
