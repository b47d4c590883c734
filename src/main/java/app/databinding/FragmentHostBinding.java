/*
 * Plain view binding, not data binding, for a layout whose root is a ConstraintLayout holding a
 * fragment container. inflate checks that the container exists and fails fast with its resource
 * name if it is absent, then wraps the root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private FragmentHostBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root) {
    final View view = inflater.inflate(R.layout.fragment_host_2, root, false);
    // Searches the inflated tree for the container. The view is never stored; only its presence is
    // required.
    final FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
    if (fragmentContainer == null) {
      // Turns the numeric id into its resource name so the error message names the missing view.
      final String missingId = view.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root element is a ConstraintLayout; any other root type throws
    // ClassCastException.
    return new FragmentHostBinding((ConstraintLayout) view);
  }
}
