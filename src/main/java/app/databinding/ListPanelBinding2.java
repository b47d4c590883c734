/*
 * View binding for a list panel layout. inflate looks up seven required children by ID and throws
 * naming the first one absent. It keeps the root, image, action button, recycler and title view as
 * fields and exposes the root both by type and through getRoot.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * Only four of the seven children looked up in inflate are stored. The button panel, its
     * guideline and the title button must exist but are not kept.
     */
    private ListPanelBinding2(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView, @NonNull Button actionButton,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, and attachToParent decides separately whether it
        // is added to parent, so a true value needs a non-null parent.
        View rootView = inflater.inflate(2131559422, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // Each lookup stores its ID in id before searching. A break therefore leaves id holding
        // the ID that was not found, and the code after the block uses it.
        missingId: {
            ImageView imageView;
            id = 2131362220;
            imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            Button actionButton;
            id = 2131362319;
            actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            ConstraintLayout buttonPanel;
            id = 2131363241;
            buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            Guideline buttonPanelGuideline;
            id = 2131363364;
            buttonPanelGuideline = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanelGuideline == null) {
                break missingId;
            }

            RecyclerView recyclerView;
            id = 2131364947;
            recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            TextView titleButton;
            id = 2131365669;
            titleButton = ViewBindings.findChildViewById(rootView, id);
            if (titleButton == null) {
                break missingId;
            }

            TextView titleView;
            id = 2131365800;
            titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ListPanelBinding2((ConstraintLayout) rootView, imageView, actionButton,
                    recyclerView, titleView);
        }
        // Turns the missing ID into its resource name for the exception message, for example
        // "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
