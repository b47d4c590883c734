/*
 * Inflates a list item layout and checks, one id at a time, that fifteen required child views
 * exist before wrapping the root in a binding. Nesting fixes the check order: each id is tried
 * only after the previous one was found. Because missingId always holds the id under test, a
 * failure reports exactly the first absent view. Only the root ConstraintLayout is kept; the child
 * views are looked up for the check but not stored.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding3 implements ViewBinding {

    /**
     * The layout root, cast to ConstraintLayout; inflate needs the layout's root to be one, or the
     * cast fails.
     */
    private final ConstraintLayout root;

    private ListItemBinding3(final ConstraintLayout root) {
        this.root = root;
    }

    public static ListItemBinding3 inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Inflated with attachToParent false, so viewGroup only supplies layout parameters and the
        // caller must add the returned root itself.
        final View inflate = layoutInflater.inflate(2131558739, viewGroup, false);
        // Holds the id of the first required child view that turns out to be missing
        int missingId = 2131364724;
        // The views come in three runs of ImageView, ImageView, ConstraintLayout, TextView,
        // TextView. Each found view is cast, so a view of another type with a matching id raises
        // ClassCastException rather than the missing-view message.
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131364724) != null) {
            missingId = 2131364732;
            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131364732) != null) {
                missingId = 2131364735;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131364735) != null) {
                    missingId = 2131364755;
                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131364755) != null) {
                        missingId = 2131364761;
                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131364761) != null) {
                            missingId = 2131365521;
                            if ((ImageView) ViewBindings.findChildViewById(inflate, 2131365521) != null) {
                                missingId = 2131365536;
                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131365536) != null) {
                                    missingId = 2131365542;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131365542) != null) {
                                        missingId = 2131365564;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131365564) != null) {
                                            missingId = 2131365571;
                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131365571) != null) {
                                                missingId = 2131366111;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, 2131366111) != null) {
                                                    missingId = 2131366123;
                                                    if ((ImageView) ViewBindings.findChildViewById(inflate, 2131366123) != null) {
                                                        missingId = 2131366129;
                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131366129) != null) {
                                                            missingId = 2131366137;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131366137) != null) {
                                                                missingId = 2131366141;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131366141) != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null.
                                                                    return new ListItemBinding3((ConstraintLayout) inflate);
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
        // Example: if the first two views exist but the third is absent, missingId was set to the
        // third id just before its check, so the message names that resource.
        final String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final View getRoot() {
        return root;
    }
}
