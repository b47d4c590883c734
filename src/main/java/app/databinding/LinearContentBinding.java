/*
 * Inflates a layout whose root is a LinearLayout, then requires four child views to be present
 * before it returns a binding that keeps only that root. The lookups run in a fixed order and stop
 * at the first miss. That miss raises a NullPointerException carrying the resource name of the
 * missing id.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinearContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LinearContentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        View root = inflater.inflate(2131558511, null, false);
        // id always holds the id being looked up, so when a lookup fails it names the view that is
        // missing.
        int id;
        id = 2131362380;
        TextView personnalText = (TextView) ViewBindings.findChildViewById(root, id);
        if (personnalText != null) {
            id = 2131362381;
            LinearLayout personnalCluster = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (personnalCluster != null) {
                id = 2131364884;
                TextView yourContentText = (TextView) ViewBindings.findChildViewById(root, id);
                if (yourContentText != null) {
                    id = 2131364885;
                    LinearLayout yourContentCluster = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (yourContentCluster != null) {

                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new LinearContentBinding((LinearLayout) root);
                    }
                }
            }
        }
        // The message uses the resource name rather than the number, for example "Missing required
        // view with ID: " followed by that name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
