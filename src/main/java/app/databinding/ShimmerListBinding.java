/*
 * View binding for a list screen with a shimmer placeholder. inflate inflates the layout and
 * checks that each required child exists in a fixed order. It stores the root, the list, the
 * shimmer, the title and the empty-state text. If any required child is missing, it throws a
 * NullPointerException naming the first id not found.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.swit.base.customviews.component.SwitButton;

public final class ShimmerListBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private because getRoot is the only way out; the cast in inflate requires the layout root to
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView emptyText;

    private ShimmerListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull ShimmerFrameLayout shimmer, @NonNull TextView titleView,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.list = list;
        this.shimmer = shimmer;
        this.titleView = titleView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the lookups below run on the detached tree; attaching
        // happens afterwards and only when asked.
        View root = inflater.inflate(R.layout.shimmer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each step sets id before its lookup, so after a break it holds exactly the id that
        // failed.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error path
        // below.
        missingId: {
            id = 2131362766;
            // Lookups use raw resource ids and casts; a view of a different class than the cast
            // throws ClassCastException instead of the missing-view error.
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362906;
            // The subtitle, group and button must be present for inflate to succeed, though the
            // binding does not keep them.
            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363383;
            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (group == null) {
                break missingId;
            }

            id = 2131364859;
            SwitButton button = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }

            id = 2131364894;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (list == null) {
                break missingId;
            }

            id = 2131365228;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (shimmer == null) {
                break missingId;
            }

            id = 2131365232;
            // These style views are only checked as plain Views; each must exist, and none is
            // stored.
            View style9 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style9 == null) {
                break missingId;
            }

            id = 2131365233;
            View style91 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style91 == null) {
                break missingId;
            }

            id = 2131365234;
            View style92 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style92 == null) {
                break missingId;
            }

            id = 2131365235;
            View style93 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style93 == null) {
                break missingId;
            }

            id = 2131365237;
            View style95 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style95 == null) {
                break missingId;
            }

            id = 2131365238;
            View style96 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style96 == null) {
                break missingId;
            }

            id = 2131365239;
            View style97 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style97 == null) {
                break missingId;
            }

            id = 2131365240;
            View style98 = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (style98 == null) {
                break missingId;
            }

            id = 2131365669;
            TextView emptyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (emptyText == null) {
                break missingId;
            }

            id = 2131365685;
            TextView labelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (labelView == null) {
                break missingId;
            }

            // Only reached once every lookup succeeded; the root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ShimmerListBinding((ConstraintLayout) root, list, shimmer, titleView,
                    emptyText);
        }
        // The resource name of the failing id is resolved for the message; the lookups themselves
        // use numeric ids only.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
