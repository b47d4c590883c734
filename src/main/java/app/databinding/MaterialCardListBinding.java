/*
 * View binding for the layout resource passed to inflate, keeping a ConstraintLayout root, a
 * LinearLayout and a RecyclerView. inflate checks that six required children exist before building
 * the object; four of them are only verified and not stored, so a binding exists only when all six
 * are present.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardListBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView statusesRecycler;

    private MaterialCardListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout emptyView, @NonNull RecyclerView statusesRecycler) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.statusesRecycler = statusesRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false keeps the view detached; parent, which may be null, only supplies layout
        // parameters.
        View rootView = inflater.inflate(2131558783, parent, false);
        // Every required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // id is assigned before every check, so after a break it names the view that was not
        // found; the break skips the return and falls through to the exception, so only a complete
        // view tree yields a binding.
        missingId: {
            id = 2131362859;
            if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362860;
            if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362861;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363092;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363120;
            LinearLayout emptyView = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = 2131365393;
            RecyclerView statusesRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statusesRecycler == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new MaterialCardListBinding((ConstraintLayout) rootView, emptyView, statusesRecycler);
        }
        // getResourceName turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
