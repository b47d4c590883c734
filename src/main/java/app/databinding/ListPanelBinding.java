/*
 * Builds a view binding for a FrameLayout-rooted panel with a title, a description, a switch
 * button, an action row, a divider and two RecyclerViews. inflate looks up eleven child ids in a
 * fixed nested order. Eight keep their views for the binding, while three, a NestedScrollableHost,
 * an ImageView and one plain view, are only checked to exist. Any missing view aborts inflation
 * with a NullPointerException naming its resource.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.NestedScrollableHost;
import io.swit.base.customviews.component.SwitButton;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final LinearLayout actionLayout;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionView;
    public final View dividerView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final SwitButton switchButton;
    public final TextView titleView;

    private ListPanelBinding(FrameLayout frameLayout, RecyclerView recyclerView, RecyclerView recyclerView2, ConstraintLayout constraintLayout, SwitButton switchButton, TextView textView, TextView textView2, LinearLayout linearLayout, View view) {
        this.rootLayout = frameLayout;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.contentLayout = constraintLayout;
        this.switchButton = switchButton;
        this.titleView = textView;
        this.descriptionView = textView2;
        this.actionLayout = linearLayout;
        this.dividerView = view;
    }

    public static ListPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing viewGroup gives the root layout params from that parent, and false keeps the
        // root unattached, so the caller adds it.
        View inflate = layoutInflater.inflate(2131558738, viewGroup, false);
        // i tracks the id under lookup, so the final exception names the first view that was
        // missing.
        int i = 2131362199;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362199);
        if (recyclerView != null) {
            i = 2131362200;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362200);
            if (recyclerView2 != null) {
                i = 2131362201;
                // Only presence is required here; the NestedScrollableHost is not kept in the
                // binding.
                if (((NestedScrollableHost) ViewBindings.findChildViewById(inflate, 2131362201)) != null) {
                    i = 2131362699;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362699);
                    if (constraintLayout != null) {
                        i = 2131363094;
                        SwitButton switchButton = (SwitButton) ViewBindings.findChildViewById(inflate, 2131363094);
                        if (switchButton != null) {
                            i = 2131363095;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363095);
                            if (textView != null) {
                                i = 2131363104;
                                // Presence-only check; the ImageView is not exposed by the
                                // binding.
                                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131363104)) != null) {
                                    i = 2131363117;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363117);
                                    if (textView2 != null) {
                                        i = 2131363120;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363120);
                                        if (linearLayout != null) {
                                            i = 2131365303;
                                            // Looked up as a plain View, so any view type carrying
                                            // this id satisfies the check.
                                            View dividerView = ViewBindings.findChildViewById(inflate, 2131365303);
                                            if (dividerView != null) {
                                                i = 2131365304;
                                                // The last required view is only checked to exist
                                                // before the binding is built.
                                                if (ViewBindings.findChildViewById(inflate, 2131365304) != null) {
                                                    // The root is cast to FrameLayout here, so a layout
                                                    // whose root is another type fails with
                                                    // ClassCastException.
                                                    return new ListPanelBinding((FrameLayout) inflate, recyclerView, recyclerView2, constraintLayout, switchButton, textView, textView2, linearLayout, dividerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the switch button lookup returns null, i still holds that button's id, and
        // the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the same FrameLayout as getRoot, typed for callers that need FrameLayout methods.
     */
    public final FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
