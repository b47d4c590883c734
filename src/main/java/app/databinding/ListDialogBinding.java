/*
 * Looks up a list dialog's views by id after inflating its layout and keeps the icon, action
 * button, list and title text. inflate fails with a NullPointerException naming the first required
 * view that is absent. The guideline, list container and subtitle text must also be present but
 * are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final android.widget.ImageView icon;
    public final android.widget.Button actionButton;
    public final
    androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView titleText;

    private ListDialogBinding(ConstraintLayout rootv 
    , android.widget.ImageView icon
    , android.widget.Button actionButton
    , androidx.recyclerview.widget.RecyclerView list
    , android.widget.TextView titleText
    ) {
        this.rootView = rootv;
        this.icon = icon;
        this.actionButton = actionButton;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The view is always inflated without attaching, then added to root by hand only when
        // attachToRoot is set; root must then be non-null or addView throws.
        View rootView = inflater.inflate(2131559425, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        // Holds the id of the view being looked up, so after a failed lookup it names the missing
        // view in the error.
        int id;
        // Each null lookup breaks out of this block to the error path; only when all seven views
        // are found does the block return a binding.
        missingId: {
            id = 2131362220;
            ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362327;
            Button actionButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363364;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131364096;
            ConstraintLayout listContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = 2131364946;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131365669;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131365804;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ListDialogBinding((ConstraintLayout) rootView, icon, actionButton, list, titleText);
        }
        // getResourceName turns the id into its resource name for the message; it throws its own
        // exception if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
