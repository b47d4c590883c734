/*
 * Inflates fragment_workspace_group_and_team and resolves four required children: titleView and
 * emptyText as TextViews, shimmerLay as a plain View, and list as a RecyclerView. bind returns a
 * binding only when all four are found. Otherwise it throws before creating one, so a binding
 * never holds a null child.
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

/** View binding of layout fragment_workspace_group_and_team.xml. */
public final class FragmentWorkspaceGroupAndTeamBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Typed as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final android.view.View shimmerLay;

  /**
   * The view with id list must be a RecyclerView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView emptyText;

  private FragmentWorkspaceGroupAndTeamBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView titleView, @NonNull android.view.View shimmerLay, @NonNull androidx.recyclerview.widget.RecyclerView list, @NonNull android.widget.TextView emptyText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.shimmerLay = shimmerLay;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceGroupAndTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceGroupAndTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workspace_group_and_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceGroupAndTeamBinding bind(@NonNull View rootView) {
    // Each view is looked up by id; the first one missing is named in the exception.
    int id;
    missingId: {
      // Lookup order is titleView, shimmerLay, list, emptyText, and only the first missing id in
      // that order is reported. Example: a layout lacking both list and emptyText throws naming
      // list.
      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.shimmerLay;
      android.view.View shimmerLay = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLay == null) {
        break missingId;
      }
      id = R.id.list;
      androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.emptyText;
      android.widget.TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      return new FragmentWorkspaceGroupAndTeamBinding((android.widget.LinearLayout) rootView, titleView, shimmerLay, list, emptyText);
    }
    // Reached only through break. id still holds the failed lookup's id, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
