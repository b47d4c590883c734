/*
 * Inflates a layout with a LinearLayout root and no parent, finds two LinearLayouts and a TextView
 * by id, and returns them as a binding only when all three exist. The id being checked is kept in
 * i, so on the first missing view the error names that id's resource.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TripleRowBinding implements ViewBinding {

    @NonNull
    public static TripleRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters from a container are applied to the root.
        View root = inflater.inflate(2131558469, null, false);

        int i = 2131362919;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(root, 2131362919);
        if (header != null) {
            i = 2131362920;
            LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(root, 2131362920);
            if (body != null) {
                i = 2131362921;
                TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362921);
                if (title != null) {
                    // The root is cast to LinearLayout, which throws if the layout's top view is
                    // another type.
                    return new TripleRowBinding((LinearLayout) root, header, body, title);
                }
            }
        }

        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout body;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView title;

    private TripleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header, @NonNull LinearLayout body, @NonNull TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.body = body;
        this.title = title;
    }

    /**
     * Returns the same object as getRoot, but typed as LinearLayout.
     */
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
