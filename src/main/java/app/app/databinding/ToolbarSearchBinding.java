package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.swit.base.customviews.SwitCustomSearchView;
import io.swit.base.customviews.SwitToolbar;
import io.swit.base.customviews.component.SwitButton;

/**
 * Only the root is kept; every other view is checked to exist during inflation and then dropped.
 */
public final class ToolbarSearchBinding implements e0.a_2 {

    private final ConstraintLayout rootView;

    /**
     * The parameter name matches its type's simple name; inside this constructor ConstraintLayout
     * refers to the parameter.
     */
    private ToolbarSearchBinding(ConstraintLayout ConstraintLayout) {
        this.rootView = ConstraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same view as getRoot, but typed as a ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ToolbarSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The inflated root must be a ConstraintLayout, since the constructor call below casts it
        // to one.
        View inflate = layoutInflater.inflate(2131558593, viewGroup, false);
        // i tracks the id being checked so that the exception names the first missing view.
        int i = R.id.appbar;
        // The checks run in a fixed order and stop at the first null; later views are not checked
        // at all.
        if (((AppBarLayout) w_2.g(inflate, R.id.appbar)) != null) {
            i = R.id.collapsing_toolbar;
            if (((CollapsingToolbarLayout) w_2.g(inflate, R.id.collapsing_toolbar)) != null) {
                i = R.id.collapsing_toolbar_container;
                if (((SwitToolbar) w_2.g(inflate, R.id.collapsing_toolbar_container)) != null) {
                    i = R.id.coordinator;
                    if (((CoordinatorLayout) w_2.g(inflate, R.id.coordinator)) != null) {
                        i = R.id.done_button;
                        if (((SwitButton) w_2.g(inflate, R.id.done_button)) != null) {
                            i = R.id.drawer_layout;
                            if (((ConstraintLayout) w_2.g(inflate, R.id.drawer_layout)) != null) {
                                i = R.id.drawer_list;
                                if (((RecyclerView) w_2.g(inflate, R.id.drawer_list)) != null) {
                                    i = R.id.empty_group;
                                    if (((Group) w_2.g(inflate, R.id.empty_group)) != null) {
                                        i = R.id.empty_icon;
                                        if (((ImageView) w_2.g(inflate, R.id.empty_icon)) != null) {
                                            i = R.id.empty_message;
                                            if (((TextView) w_2.g(inflate, R.id.empty_message)) != null) {
                                                i = R.id.empty_title;
                                                if (((TextView) w_2.g(inflate, R.id.empty_title)) != null) {
                                                    i = R.id.extra_button;
                                                    if (((SwitButton) w_2.g(inflate, R.id.extra_button)) != null) {
                                                        i = R.id.main_layout;
                                                        if (((ConstraintLayout) w_2.g(inflate, R.id.main_layout)) != null) {
                                                            i = R.id.search_bar;
                                                            if (((SwitCustomSearchView) w_2.g(inflate, R.id.search_bar)) != null) {
                                                                i = R.id.shimmer;
                                                                if (((ShimmerFrameLayout) w_2.g(inflate, R.id.shimmer)) != null) {
                                                                    i = R.id.toolbar_container;
                                                                    if (((ConstraintLayout) w_2.g(inflate, R.id.toolbar_container)) != null) {
                                                                        i = R.id.toolbar_extra_buttons;
                                                                        if (((LinearLayout) w_2.g(inflate, R.id.toolbar_extra_buttons)) != null) {
                                                                            // Reached only when all sixteen lookups succeeded.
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
        // The exception message gives the resource name of the failing id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
