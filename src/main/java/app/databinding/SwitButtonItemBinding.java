/*
 * View-binding holder over an already inflated view. bind checks for four required child views in
 * turn and throws if any is missing. It keeps only the root ConstraintLayout; both getters return
 * that root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.swit.base.customviews.component.SwitButton;

public final class SwitButtonItemBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootLayout;

    private SwitButtonItemBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public static SwitButtonItemBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception after the chain names
        // the first view found missing.
        int i = 2131363376;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363376);
        if (textView != null) {
            i = 2131363377;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363377);
            if (constraintLayout != null) {
                i = 2131363380;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363380);
                if (textView2 != null) {
                    i = 2131364858;
                    SwitButton switButton = (SwitButton) ViewBindings.findChildViewById(view, 2131364858);
                    if (switButton != null) {
                        // The four children are checked for presence only; the holder keeps just
                        // the root, which must itself be a ConstraintLayout or the cast throws.
                        return new SwitButtonItemBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message uses i's resource name to identify
        // which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
