/*
 * View binding for the fragment_container layout: at inflate time it checks that the loader
 * FragmentContainerView exists, then exposes only the root ConstraintLayout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private FragmentContainerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_container, parent, false);
        // The loader view is required but not stored, so a layout without it fails here rather
        // than later.
        if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.loader) == null) {
            // The resource name gives a readable message in package:type/entry form instead of a
            // raw integer id.
            String name = root.getResources().getResourceName(R.id.loader);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new FragmentContainerBinding((ConstraintLayout) root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
