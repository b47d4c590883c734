/*
 * View binding for a screen that wraps a FragmentContainerView in a ConstraintLayout root. inflate
 * builds the layout for the given parent without attaching it, checks that the container child
 * exists, and returns a binding that exposes only the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentContainerBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params, and the caller attaches the
    // view.
    View root = inflater.inflate(2131558631, parent, false);
    int id;
    // If the container is absent, the block is left early and the NullPointerException below names
    // the missing id. The container itself is not kept on the binding.
    missingId: {
      id = 2131362436;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(root, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new FragmentContainerBinding2((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
