/*
 * View binding for a project form layout rooted in a LinearLayout. inflate requires eleven child
 * views to exist and throws naming the first one absent. After that check only the root is kept,
 * so the children must be found through getRoot.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * getRoot is the only accessor. None of the children checked in inflate are stored.
 */
public final class ProjectFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ProjectFormBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout parameters from XML are not applied
        // until a caller adds it somewhere.
        View rootView = inflater.inflate(2131558497, null, false);
        // Each required child view is looked up in turn; the first missing one is reported.
        int id;
        // id is set before each lookup. A break leaves it holding the ID of the first missing
        // view, which the code after the block reports.
        missingId: {
            LinearLayout projectVisibility;
            id = 2131361946;
            projectVisibility = ViewBindings.findChildViewById(rootView, id);
            if (projectVisibility == null) {
                break missingId;
            }

            LinearLayout projectVisibilityIndicator;
            id = 2131361957;
            projectVisibilityIndicator = ViewBindings.findChildViewById(rootView, id);
            if (projectVisibilityIndicator == null) {
                break missingId;
            }

            LinearLayout projectCompleteStatus;
            id = 2131361969;
            projectCompleteStatus = ViewBindings.findChildViewById(rootView, id);
            if (projectCompleteStatus == null) {
                break missingId;
            }

            LinearLayout projectCompleteStatusList;
            id = 2131362192;
            projectCompleteStatusList = ViewBindings.findChildViewById(rootView, id);
            if (projectCompleteStatusList == null) {
                break missingId;
            }

            LinearLayout projectCompleteStatusIndicator;
            id = 2131362763;
            projectCompleteStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (projectCompleteStatusIndicator == null) {
                break missingId;
            }

            // These two children are found as plain View, so any view type with their IDs passes
            // the check.
            View projectCompleteStatusHeader;
            id = 2131362935;
            projectCompleteStatusHeader = ViewBindings.findChildViewById(rootView, id);
            if (projectCompleteStatusHeader == null) {
                break missingId;
            }

            View projectCompleteStatusHeaderDivide;
            id = 2131362936;
            projectCompleteStatusHeaderDivide = ViewBindings.findChildViewById(rootView, id);
            if (projectCompleteStatusHeaderDivide == null) {
                break missingId;
            }

            LinearLayout progressList;
            id = 2131365211;
            progressList = ViewBindings.findChildViewById(rootView, id);
            if (progressList == null) {
                break missingId;
            }

            TextView progressAdd;
            id = 2131365227;
            progressAdd = ViewBindings.findChildViewById(rootView, id);
            if (progressAdd == null) {
                break missingId;
            }

            TextView progressExpand;
            id = 2131365332;
            progressExpand = ViewBindings.findChildViewById(rootView, id);
            if (progressExpand == null) {
                break missingId;
            }

            ImageView progressIndicator;
            id = 2131365344;
            progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed.
            return new ProjectFormBinding((LinearLayout) rootView);
        }
        // The message is "Missing required view with ID: " plus the resource name of the ID left
        // in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
