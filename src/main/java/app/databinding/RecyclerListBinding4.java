/*
 * Inflates a layout holding a list and a row of two texts and keeps references to those views.
 * inflate never attaches the result to the parent. Each view is looked up by id in turn, and the
 * first one missing raises a NullPointerException with its resource name. A view looked up as pair
 * must exist but is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding4 implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final
    androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    private RecyclerListBinding4(androidx.constraintlayout.widget.ConstraintLayout rootv 
    , androidx.recyclerview.widget.RecyclerView list
    , android.widget.LinearLayout container
    , android.widget.TextView firstText
    , android.widget.TextView secondText
    ) {
        this.rootView = rootv;
        this.list = list;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RecyclerListBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        // Passing false with no attach step means the caller adds the root to a parent itself.
        View rootView = inflater.inflate(2131558813, root, false);
        int id;
        missingId: {
            id = 2131362213;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131362933;
            // Kept as a plain View since only its presence is checked.
            View pair = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pair == null) {
                break missingId;
            }

            id = 2131363120;
            LinearLayout txtSet = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtSet == null) {
                break missingId;
            }

            id = 2131363125;
            TextView txtSetEnd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtSetEnd == null) {
                break missingId;
            }

            id = 2131365801;
            TextView txtSetStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtSetStart == null) {
                break missingId;
            }

            // Arguments follow constructor order: the view looked up as txtSetEnd becomes
            // firstText and the one looked up as txtSetStart becomes secondText.
            return new RecyclerListBinding4((ConstraintLayout) rootView, list, txtSet, txtSetEnd, txtSetStart);
        }
        // id still holds the id whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
