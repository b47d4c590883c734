/*
 * Wraps the LinearLayout root of the add_to_task_fragment layout. The three inflate overloads all
 * end in the three-argument form, which hands the new view to bind.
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

/** View binding of layout add_to_task_fragment.xml. */
public final class AddToTaskFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private AddToTaskFragmentBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToTaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_width and layout_height, so whoever
    // adds the view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only supplies layout params; the view is returned unattached for the caller to
    // add.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static AddToTaskFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToTaskFragmentBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new AddToTaskFragmentBinding((android.widget.LinearLayout) rootView);
  }
}
