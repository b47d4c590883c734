/*
 * Inflates the board screen layout without attaching it to the parent and checks that 21 required
 * child views exist, stopping at the first one that is absent. Each lookup assigns the id it is
 * about to try before searching. So when the labelled block is left early, the id variable names
 * exactly the missing view, and that id is turned into a resource name for the exception. The
 * found views are not kept: the binding holds only the root ConstraintLayout, and callers reach
 * children through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.woxthebox.draglistview.BoardView;

import io.swit.base.customviews.SwitToolbar;

/**
 * Implements ViewBinding with no typed child fields; getRoot is its only view accessor.
 */
public final class BoardScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Private: instances come only from inflate, after every check has passed.
     */
    private BoardScreenBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BoardScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Passing false keeps root detached, so the caller must add getRoot to parent; parent
        // still supplies the layout parameters for root's own attributes.
        View root = inflater.inflate(2131558717, parent, false);
        int id;
        // Every successful lookup nests one level deeper; only a null result falls out of the nest
        // to the break below, carrying the id that failed.
        missingId: {
            // Example: if the view at the third id is missing, id already holds that third value
            // when findChildViewById returns null, and that value is the one reported.
            id = 2131362361;
            // The casts only fix the expected type; each result is compared with null and then
            // dropped.
            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                id = 2131362363;
                if (((Group) ViewBindings.findChildViewById(root, id)) != null) {
                    id = 2131362364;
                    if (((ViewPager) ViewBindings.findChildViewById(root, id)) != null) {
                        id = 2131362365;
                        if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                            id = 2131362366;
                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                id = 2131362367;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                    id = 2131362375;
                                    if (((ImageView) ViewBindings.findChildViewById(root, id)) != null) {
                                        id = 2131363655;
                                        if (((BoardView) ViewBindings.findChildViewById(root, id)) != null) {
                                            id = 2131364689;
                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                id = 2131364690;
                                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                    id = 2131364691;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                        id = 2131364692;
                                                        if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                            id = 2131364695;
                                                            if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                id = 2131364697;
                                                                if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                    // The root itself must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException before the
                                                                    // remaining checks run.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                    id = 2131364756;
                                                                    if (((SwitToolbar) ViewBindings.findChildViewById(root, id)) != null) {
                                                                        id = 2131364757;
                                                                        if (((CardView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                            id = 2131365375;
                                                                            if (((HorizontalScrollView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                id = 2131365492;
                                                                                if (((TabLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                    id = 2131365919;
                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                        id = 2131365924;
                                                                                        if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                            id = 2131366015;
                                                                                            if (((ViewPager2) ViewBindings.findChildViewById(root, id)) != null) {
                                                                                                // Reached only after all 21 lookups succeed.
                                                                                                return new BoardScreenBinding(rootLayout);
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
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null, since every path where all lookups
            // succeed has already returned.
            break missingId;
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // message; the local can reuse the label's name because labels and variables live in
        // separate namespaces.
        String missingId = root.getResources().getResourceName(id);
        // A layout lacking a required view ends in this exception, so inflate never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
