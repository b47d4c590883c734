/*
 * Plain view binding for a layout whose root is a ConstraintLayout with no bound children. inflate
 * creates the view without a parent and wraps it, so getRoot and getRootLayout return the same
 * layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    private ConstraintRootBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public static ConstraintRootBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.constraint_root, null, false);
        // Throws a NullPointerException with the message "rootView" if inflation returns null,
        // before the cast is attempted.
        Objects.requireNonNull(inflate, "rootView");
        return new ConstraintRootBinding((ConstraintLayout) inflate);
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
