/*
 * Inflates a fixed layout and checks that six required child views exist, keeping five of them as
 * public fields next to the root. inflate looks the views up one after another and moves id to
 * each view before trying it. When a lookup returns null, id therefore still names the missing
 * view and goes into the exception message. The root is not attached to parent, which is passed
 * only for layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds views only; it has no variables, dirty flags or rebinding.
 */
public final class EmptyStateListBinding implements ViewBinding {
    public final Button actionButton;
    public final LinearLayout listContainer;
    public final TextView messageView;
    /**
     * Kept private and exposed through getRoot; inflate casts the inflated root to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    private EmptyStateListBinding(ConstraintLayout rootView2, TextView titleView2, Button actionButton2, TextView messageView2, LinearLayout listContainer2, RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.titleView = titleView2;
        this.actionButton = actionButton2;
        this.messageView = messageView2;
        this.listContainer = listContainer2;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static EmptyStateListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add getRoot to a parent itself.
        View root = inflater.inflate(2131558788, parent, false);
        // Id of the first required view that is missing.
        int id = 2131362908;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362908);
        if (textView != null) {
            id = 2131362970;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362970);
            if (button != null) {
                id = 2131364989;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364989);
                if (textView2 != null) {
                    id = 2131364991;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364991);
                    if (linearLayout != null) {
                        id = 2131365147;
                        // This view must exist, but it is only checked and not kept, so no field
                        // refers to it.
                        if (androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365147) != null) {
                            id = 2131365379;
                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365379);
                            if (recyclerView2 != null) {
                                return new EmptyStateListBinding((ConstraintLayout) root, textView, button, textView2, linearLayout, recyclerView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the stored id into a readable
        // name for the message.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
