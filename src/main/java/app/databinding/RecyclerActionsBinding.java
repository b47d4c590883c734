/*
 * Inflates an action layout with a list and two buttons, and checks that every required child view
 * exists before returning a binding over them. The lookups run in a fixed order. The first view
 * that is not found aborts inflation with an exception naming that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RecyclerActionsBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootLayout;
    public final MaterialButton secondaryButton;

    private RecyclerActionsBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, MaterialButton materialButton2) {
        this.rootLayout = constraintLayout;
        this.actionButton = materialButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = materialButton2;
    }

    public static RecyclerActionsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the root gets no layout parameters from a
        // container.
        View inflate = layoutInflater.inflate(2131558529, null, false);
        // Tracks the id of the view being checked so a missing one can be reported
        int missingId = 2131362351;
        // The first and last views checked are required but are not kept in the binding.
        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362351) != null) {
            missingId = 2131362375;
            MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362375);
            if (materialButton != null) {
                missingId = 2131362639;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362639);
                if (recyclerView != null) {
                    missingId = 2131362687;
                    MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362687);
                    if (materialButton2 != null) {
                        missingId = 2131365685;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131365685)) != null) {
                            return new RecyclerActionsBinding((ConstraintLayout) inflate, materialButton, recyclerView, materialButton2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id checked at that
        // step. For example, if the recycler view is absent, the message names the id set just
        // before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // The root is the inflated view itself, cast to ConstraintLayout.
        return rootLayout;
    }

}
