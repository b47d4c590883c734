/*
 * Inflates a layout with a title TextView and a RecyclerView, and exposes both. Inflation fails
 * with the name of the first required view that is absent. Lookups run title first, then list, and
 * id holds the one being tried.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final RecyclerView listView;

    private RecyclerTitleBinding(ConstraintLayout rootView,
            TextView titleView,
            RecyclerView listView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    public static RecyclerTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Inflated unattached; the caller adds getRoot to parent.
        View root = inflater.inflate(2131559203, parent, false);
        int id;
        missingId: {
            id = 2131362368;
            TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                id = 2131362857;
                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (listView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new RecyclerTitleBinding((ConstraintLayout) root, titleView, listView);
                }
            }
            break missingId;
        }
        // Example: a layout that has the title but no list reaches here with id set to the second
        // value.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
