/*
 * Binds share_message_fragment and exposes only its root cast to LinearLayout. No ids are looked
 * up, so bind never fails over a missing child.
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

/** View binding of layout share_message_fragment.xml. */
public final class ShareMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private ShareMessageFragmentBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from that
    // parent. The view is fully inflated, and attached if requested, before bind sees it.
    View root = inflater.inflate(R.layout.share_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMessageFragmentBinding bind(@NonNull View rootView) {
    // ClassCastException if the inflated root is some other ViewGroup.
    return new ShareMessageFragmentBinding((android.widget.LinearLayout) rootView);
  }
}
