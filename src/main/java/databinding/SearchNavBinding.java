/*
 * Wraps the LinearLayout root of search_nav_fragment: inflate creates the view, and bind performs
 * the only check, the cast of the root.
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

/** View binding of layout search_nav_fragment.xml. */
public final class SearchNavBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private SearchNavBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is a detached view whose XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_nav_fragment, parent, false);
    // Throws NullPointerException if parent is null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNavBinding bind(@NonNull View rootView) {
    return new SearchNavBinding((android.widget.LinearLayout) rootView);
  }
}
