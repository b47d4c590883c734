/*
 * Inflates a toolbar-and-search screen and confirms that seventeen child views exist before
 * returning a binding that keeps only the root layout. Callers that need a child must find it from
 * the root themselves. Each check also casts the found view, so a view of the wrong class throws
 * ClassCastException rather than the missing-view error.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.swit.base.customviews.SwitCustomSearchView;
import io.swit.base.customviews.SwitToolbar;
import io.swit.base.customviews.component.SwitButton;

public final class ToolbarSearchBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The only field. getRoot and getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter is named after its type and is the inflated root.
     */
    private ToolbarSearchBinding(ConstraintLayout ConstraintLayout) {
        this.rootView = ConstraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot with the narrower ConstraintLayout type, so callers need
     * no cast.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ToolbarSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller must add the root to a parent.
        View inflate = layoutInflater.inflate(R.layout.toolbar_search, viewGroup, false);
        // i holds the ID being checked. For example, if done_button is missing, the exception
        // message names done_button.
        int i = R.id.appbar;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar)) != null) {
            i = R.id.collapsing_toolbar;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar)) != null) {
                i = R.id.collapsing_toolbar_container;
                // The collapsing toolbar container must be a SwitToolbar, not a plain layout.
                if (((SwitToolbar) ViewBindings.findChildViewById(inflate, R.id.collapsing_toolbar_container)) != null) {
                    i = R.id.coordinator;
                    if (((CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.coordinator)) != null) {
                        i = R.id.done_button;
                        if (((SwitButton) ViewBindings.findChildViewById(inflate, R.id.done_button)) != null) {
                            i = R.id.drawer_layout;
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.drawer_layout)) != null) {
                                i = R.id.drawer_list;
                                if (((RecyclerView) ViewBindings.findChildViewById(inflate, R.id.drawer_list)) != null) {
                                    i = R.id.empty_group;
                                    if (((Group) ViewBindings.findChildViewById(inflate, R.id.empty_group)) != null) {
                                        i = R.id.empty_icon;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.empty_icon)) != null) {
                                            i = R.id.empty_message;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.empty_message)) != null) {
                                                i = R.id.empty_title;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.empty_title)) != null) {
                                                    i = R.id.extra_button;
                                                    if (((SwitButton) ViewBindings.findChildViewById(inflate, R.id.extra_button)) != null) {
                                                        i = R.id.main_layout;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_layout)) != null) {
                                                            i = R.id.search_bar;
                                                            if (((SwitCustomSearchView) ViewBindings.findChildViewById(inflate, R.id.search_bar)) != null) {
                                                                i = R.id.shimmer;
                                                                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer)) != null) {
                                                                    i = R.id.toolbar_container;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_container)) != null) {
                                                                        i = R.id.toolbar_extra_buttons;
                                                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar_extra_buttons)) != null) {
                                                                            // Every view is present, so the root is cast to
                                                                            // ConstraintLayout and wrapped.
                                                                            return new ToolbarSearchBinding((ConstraintLayout) inflate);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns i into the name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
