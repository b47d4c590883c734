/*
 * Wraps the root LinearLayout of fragment_notification_history_tabs: inflate creates the view,
 * bind casts it, and getRoot returns that same instance on every call.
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

/** View binding of layout fragment_notification_history_tabs.xml. */
public final class FragmentNotificationHistoryTabsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private FragmentNotificationHistoryTabsBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationHistoryTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationHistoryTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params from that parent
    // without adding it; adding is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_notification_history_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationHistoryTabsBinding bind(@NonNull View rootView) {
    // No lookups by id, so this never throws the missing-view exception; only a root that is not a
    // LinearLayout fails, with ClassCastException.
    return new FragmentNotificationHistoryTabsBinding((android.widget.LinearLayout) rootView);
  }
}
