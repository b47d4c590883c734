/*
 * Inflates a layout whose root is a ConstraintLayout and wraps that root; getRootLayout and
 * getRoot return the same view with different static types.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

public final class SimpleLayoutBinding2 implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootLayout;

    private SimpleLayoutBinding2(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public static SimpleLayoutBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.simple_layout_2, viewGroup, false);
        // Throws NullPointerException with the message "rootView" if inflation returned null,
        // before the cast is attempted.
        Objects.requireNonNull(inflate, "rootView");
        return new SimpleLayoutBinding2((ConstraintLayout) inflate);
    }

    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootLayout;
    }
}
