/*
 * View binding, not data binding, for a layout with a ConstraintLayout root and a progress bar.
 * inflate inflates the layout with no parent, finds the progress bar by ID, throws if it is
 * absent, and builds the binding with variant 0. getRoot and getRootLayout return the same root
 * whatever the variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressBarLayoutBinding implements ViewBinding {

    // selects which layout this binding was created for
    public final int variant;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View progressBar;

    @NonNull
    public static ProgressBarLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and the caller
        // is responsible for adding it to a hierarchy.
        View root = inflater.inflate(2131558579, null, false);
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364713);
        if (progressBar == null) {
            // The exception names the missing view by its resource name, which is looked up from
            // the same ID.
            String missingId = root.getResources().getResourceName(2131364713);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProgressBarLayoutBinding((ConstraintLayout) root, progressBar, 0);
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Both branches return rootLayout, so every variant value gives the same view.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    @Override
    @NonNull
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * The stored progressBar is typed as View, so callers must cast it to use ProgressBar methods.
     */
    public ProgressBarLayoutBinding(@NonNull ConstraintLayout rootLayout
        , @NonNull View progressBar
        , int variant
    ) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

}
