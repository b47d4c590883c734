/*
 * View-binding holder that stores a ConstraintLayout root, four other views and a variant number
 * from its caller. Both getters return that same root for every variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlexibleLayoutBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootLayout;
    public final View view;
    public final ViewGroup group;
    public final View firstView;
    public final View secondView;

    public final ConstraintLayout getLayout() {
        // Both branches return rootLayout, so the variant never changes which view comes back.
        switch (variant) {
            case 0:
                return rootLayout;

            default:
                return rootLayout;
        }
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Delegates to getLayout, so getRoot and getLayout cannot disagree.
        switch (variant) {
            case 0:
                return getLayout();

            default:
                return getLayout();
        }
    }

    /**
     * Does no lookups or null checks; the caller must pass views already found in the inflated
     * layout.
     */
    public FlexibleLayoutBinding(ConstraintLayout constraintLayout, View view, ViewGroup group, View firstView, View secondView, int variant) {
        this.variant = variant;
        this.rootLayout = constraintLayout;
        this.view = view;
        this.group = group;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Declared after the methods but assigned first in the constructor; it is read only by the two
     * switches.
     */
    public final int variant;
}
