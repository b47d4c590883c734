/*
 * View binding whose inflate only verifies that six TextView children exist and then keeps just
 * the ConstraintLayout root, so callers reach any child through getRoot. Unlike the other inflate
 * methods here, it takes no parent.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TextListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout parameters from, so
        // those declared on the root are not applied; the caller supplies them when adding the
        // view.
        View rootView = inflater.inflate(2131558489, null, false);
        // Every required child is looked up in turn; the first missing one ends in the throw below.
        int id;
        // A break from any check skips the return, leaving id set to the view that was not found.
        missingId: {
            // The six checks verify presence only; their results are discarded.
            id = 2131362313;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362322;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362328;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362329;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131362330;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363191;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; another type throws
            // ClassCastException.
            return new TextListBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
