/*
 * Binds the layout workspace_invite_member, whose only bound view is its LinearLayout root. Both
 * inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.swit.R;

/** View binding of layout workspace_invite_member.xml. */
public final class WorkspaceInviteMemberBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private WorkspaceInviteMemberBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, while a non-null parent still supplies the root's
    // layout parameters. Adding the root separately below means the layout's root is returned, not
    // the parent.
    View root = inflater.inflate(R.layout.workspace_invite_member, parent, false);
    if (attachToParent) {
      // Asking to attach requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceInviteMemberBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new WorkspaceInviteMemberBinding((android.widget.LinearLayout) rootView);
  }
}
