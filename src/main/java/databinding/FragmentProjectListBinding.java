/*
 * Binds fragment_project_list_3 and keeps only its LinearLayout root. All three inflate overloads
 * end in the three-argument form, which leaves attaching to addView.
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

/** View binding of layout fragment_project_list_3.xml. */
public final class FragmentProjectListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private FragmentProjectListBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The two-argument form never attaches, so a null parent is accepted here.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentProjectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_list_3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectListBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentProjectListBinding((android.widget.LinearLayout) rootView);
  }
}
