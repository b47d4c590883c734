/*
 * Inflates a fixed layout and verifies that six required child views are present, then keeps only
 * the root ConstraintLayout. The checks run one after another, with id moved to each view before
 * its lookup, so a failure reports the resource name of the first missing view. Each child is
 * checked for existence and cast type, but none is stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class ShimmerListBinding2 implements ViewBinding {
    private final ConstraintLayout rootView;

    private ShimmerListBinding2(ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ShimmerListBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout parameters only; with false, the caller attaches the root.
        View root = inflater.inflate(2131558634, parent, false);
        // Id of the first required view that is missing.
        int id = 2131362502;
        // Each cast also throws ClassCastException if the view found under this id has another
        // type.
        if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362502)) != null) {
            id = 2131362506;
            if (((RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362506)) != null) {
                // The root is cast here, between the checks, so a root that is not a
                // ConstraintLayout fails with ClassCastException before the later lookups run.
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                id = 2131362514;
                if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362514)) != null) {
                    id = 2131362515;
                    if (((ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362515)) != null) {
                        id = 2131364042;
                        if (((FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364042)) != null) {
                            id = 2131365477;
                            if (((CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365477)) != null) {
                                return new ShimmerListBinding2(constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
