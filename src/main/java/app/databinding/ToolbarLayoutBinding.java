/*
 * View binding for a screen layout with a collapsing toolbar. inflate inflates the layout and
 * checks that each required child is present, going in a fixed order. It keeps only the
 * ConstraintLayout root. If any required child is missing, it throws a NullPointerException naming
 * the first missing id. The lookups serve only as checks; callers reach the views through getRoot.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.swit.base.customviews.SwitToolbar;

public final class ToolbarLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The only state the binding keeps; every child view must be found from it by the caller.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from inflate, after all required children have been
     * confirmed.
     */
    private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The parent only supplies layout parameters; this method never attaches the view to it.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        // Each step sets id before its lookup, so on a break it names the view that failed, using
        // the R.id constant.
        int id;
        // A break leaves this block and skips the return, reaching the exception below.
        missingId: {
            // appBar and appbar are two separate ids that differ in case, cast to an ImageView and
            // an AppBarLayout; both must be present.
            id = R.id.appBar;
            ImageView appBar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            // Casts assume the view classes in the layout; a mismatch throws ClassCastException
            // rather than the missing-view error.
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.commonToolbar;
            SwitToolbar commonToolbar = (SwitToolbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.decorView;
            // Checked only as a plain View, so any view class with this id satisfies it.
            View decorView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (decorView == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.progress;
            LinearLayout progress = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ConstraintLayout progressBar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            FrameLayout progressLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (progressLayout == null) {
                break missingId;
            }

            // Cast in the middle of the checks; if the layout root is not a ConstraintLayout it
            // throws before the remaining ids are checked.
            ConstraintLayout rootView = (ConstraintLayout) root;

            id = R.id.recyclerview;
            RecyclerView recyclerview = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            ConstraintLayout searchContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (shimmer == null) {
                break missingId;
            }

            // The style views are required like the rest, though none is stored in the binding.
            id = R.id.style2;
            LinearLayout style2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style2 == null) {
                break missingId;
            }

            id = R.id.style3;
            ConstraintLayout style3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style3 == null) {
                break missingId;
            }

            id = R.id.style4;
            ConstraintLayout style4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style4 == null) {
                break missingId;
            }

            id = R.id.style5;
            ConstraintLayout style5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style5 == null) {
                break missingId;
            }

            id = R.id.style6;
            TextView style6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style6 == null) {
                break missingId;
            }

            id = R.id.style7;
            ImageView style7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style7 == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded in order; the first failure decides which id
            // the error reports.
            return new ToolbarLayoutBinding(rootView);
        }
        // Builds the message from the resource name of the id held when the block was left.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
