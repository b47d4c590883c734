/*
 * Inflates the image_recycler layout, looks up its required child views by ID and returns a
 * ViewBinding that holds them. It binds no variables. The constructor is private and is called
 * only after every lookup has succeeded, so a built instance never has a missing view; otherwise
 * inflate throws.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView alarmView;
    @NonNull
    public final ImageView imageEnd;
    @NonNull
    public final ImageView imageStart;
    @NonNull
    public final View leaveView;
    @NonNull
    public final RecyclerView recyclerView;

    private ImageRecyclerBinding(@NonNull ConstraintLayout rootView
        , @NonNull ImageView alarmView
        , @NonNull ImageView imageEnd
        , @NonNull ImageView imageStart
        , @NonNull View leaveView
        , @NonNull RecyclerView recyclerView
        ) {
        this.rootView = rootView;
        this.alarmView = alarmView;
        this.imageEnd = imageEnd;
        this.imageStart = imageStart;
        this.leaveView = leaveView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller must add getRoot() to a parent; root only supplies
        // layout parameters.
        View root0 = inflater.inflate(R.layout.image_recycler, root, false);
        // Holds the ID being checked, so that after a break the exception can name the view that
        // was missing.
        int id;
        // Each lookup breaks out of this labelled block at the first missing view, so the order of
        // the checks decides which ID is reported. For example, if both imageEnd and recyclerView
        // are absent, only imageEnd is named.
        missingId: {
            id = R.id.alarmView;
            ImageView alarmView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, id);
            if (alarmView == null) {
                break missingId;
            }
            id = R.id.imageEnd;
            ImageView imageEnd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, id);
            if (imageEnd == null) {
                break missingId;
            }
            // required by the layout but not kept as a field
            id = R.id.divider;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root0, id) == null) {
                break missingId;
            }
            id = R.id.imageStart;
            ImageView imageStart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, id);
            if (imageStart == null) {
                break missingId;
            }
            id = R.id.leaveView;
            View leaveView = androidx.viewbinding.ViewBindings.findChildViewById(root0, id);
            if (leaveView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root0, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This line is reached only after all six lookups succeeded. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ImageRecyclerBinding((ConstraintLayout) root0, alarmView
                , imageEnd
                , imageStart
                , leaveView
                , recyclerView
            );
        }
        // Runs only after a break. getResourceName turns the numeric ID into its full resource
        // name for the message.
        String missingId = root0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
