/*
 * Binds an already inflated ConstraintLayout root by looking up a required text view and an inner
 * ConstraintLayout. The inner layout is exposed twice, as content and renameLay, and the root is
 * exposed through both getRootLayout and getRoot.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoConstraintBinding implements ViewBinding {
    public final ConstraintLayout content;
    /** The same row under the name the project rename sheet reads (ProjectRenameSheetInitializer). */
    public final ConstraintLayout renameLay;
    private final ConstraintLayout rootLayout;

    private TwoConstraintBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.content = constraintLayout2;
        this.renameLay = constraintLayout2;
    }

    public static TwoConstraintBinding bind(View rootView) {
        int id;
        // The text view is checked first and only for presence; it is not stored.
        if (((TextView) ViewBindings.findChildViewById(rootView, 2131364874)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364878);
            if (constraintLayout != null) {
                // rootView must itself be a ConstraintLayout, or this cast throws.
                return new TwoConstraintBinding((ConstraintLayout) rootView, constraintLayout);
            }
            // id names whichever lookup failed, so the exception reports the first missing view.
            id = 2131364878;
        } else {
            id = 2131364874;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
