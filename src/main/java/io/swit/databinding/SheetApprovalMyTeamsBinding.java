/*
 * Gives typed access to the my-teams sheet: a back image, a reset text, the team list and a save
 * button, under a LinearLayout root. inflate produces the detached layout, and bind resolves the
 * four views by id in that order. When several are missing, the exception names the earliest one
 * in that order. Wiring the list adapter and click handlers is up to whoever inflates it.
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

/** View binding of layout sheet_approval_my_teams.xml. */
public final class SheetApprovalMyTeamsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView tvMyTeamsReset;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.Button btnSave;

  private SheetApprovalMyTeamsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView back, @NonNull android.widget.TextView tvMyTeamsReset, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull android.widget.Button btnSave) {
    this.rootView = rootView;
    this.back = back;
    this.tvMyTeamsReset = tvMyTeamsReset;
    this.list = list;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetApprovalMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetApprovalMyTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.sheet_approval_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetApprovalMyTeamsBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below the root, not the root itself, so an id set on the root
      // view is never matched.
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.tvMyTeamsReset;
      android.widget.TextView tvMyTeamsReset = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeamsReset == null) {
        break missingId;
      }
      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.btnSave;
      android.widget.Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      // The cast fails unless the layout's root is a LinearLayout.
      return new SheetApprovalMyTeamsBinding((android.widget.LinearLayout) rootView, back, tvMyTeamsReset, list, btnSave);
    }
    // id still holds the lookup that failed, so its resource name, in package:type/entry form,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
