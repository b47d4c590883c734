/*
 * View-binding holder for a layout whose root is a ConstraintLayout with one required TextView.
 * inflate creates the layout with no parent, checks that the text view exists, and wraps root and
 * text view together. Both getters return the stored root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextItemBinding implements androidx.viewbinding.ViewBinding {

    public final TextView text;
    private final ConstraintLayout rootLayout;

    private SingleTextItemBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootLayout = constraintLayout;
        this.text = textView;
    }

    public static SingleTextItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false means the root gets no layout params until the
        // caller adds it somewhere.
        View inflate = layoutInflater.inflate(2131559143, null, false);
        TextView findViewById = (TextView) ViewBindings.findChildViewById(inflate, 2131365495);
        // A missing text view makes inflate throw instead of returning a holder with a null field.
        if (findViewById != null) {
            // The cast assumes the inflated root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new SingleTextItemBinding((ConstraintLayout) inflate, findViewById);
        }
        // The message uses the resource name for the id, so the failure names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131365495)));
    }

    public final ConstraintLayout getLayout() {
        return this.rootLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
