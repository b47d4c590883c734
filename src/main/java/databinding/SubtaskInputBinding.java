/*
 * Wraps the LinearLayout root of subtask_input. inflate builds the view and attaches it if asked,
 * then bind casts it, and getRoot returns it.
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

/** View binding of layout subtask_input.xml. */
public final class SubtaskInputBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private SubtaskInputBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtaskInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and never attached, so the root's layout_* XML attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtask_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtaskInputBinding bind(@NonNull View rootView) {
    // A root of another view class fails here with ClassCastException.
    return new SubtaskInputBinding((android.widget.LinearLayout) rootView);
  }
}
