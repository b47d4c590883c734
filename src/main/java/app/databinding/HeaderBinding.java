/*
 * Inflates a header layout and wraps five of its views for direct field access. inflate looks up
 * nine child views by id, one after another inside a labelled block; the first lookup that returns
 * null breaks out with viewId still holding that id, which is turned into a resource name for a
 * NullPointerException. Only when all nine exist is the binding built, with the inflated root cast
 * to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class HeaderBinding
         implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    /**
     * Private; callers reach it only through getRoot.
     */
    private final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public final TextView titleView;
    /**
     * Receives views that inflate has already found; it does no lookup or checking itself.
     */
    private HeaderBinding( @NonNull androidx.constraintlayout.widget.ConstraintLayout RootElement,  @NonNull
                            final ConstraintLayout footerLayout,  @NonNull
                            final TextView subtitleView,  @NonNull
                            final TextView titleView,  @NonNull
                            final ConstraintLayout headerLayout) {
        this.rootLayout = RootElement;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    @Override
    @NonNull
    public  View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static HeaderBinding inflate( @NonNull
                                         LayoutInflater inflater,  @Nullable
                                         ViewGroup parent){
        int viewId;
        // attachToParent is false, so parent only supplies layout parameters and the caller must
        // add getRoot to a hierarchy itself.
        final View inflated = inflater.inflate(2131558690, parent, false);
        // viewId is reassigned before each lookup so that after a break it names the view that was
        // missing.
        missingId: {
            viewId = 2131362933;
            // Lookups whose views are not stored must still succeed, so the layout must contain
            // every one of these ids.
            final  View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(dividerView == null) {
                break missingId;
            }
            viewId = 2131364733;
            // A view with this id that is not an ImageView makes the cast throw ClassCastException
            // before the null check.
            final  android.widget.ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(icon == null) {
                break missingId;
            }
            viewId = 2131364735;
            final  androidx.constraintlayout.widget.ConstraintLayout footerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(footerLayout == null) {
                break missingId;
            }
            viewId = 2131364759;
            final  TextView followTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(followTextView == null) {
                break missingId;
            }
            viewId = 2131365172;
            final  TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(subtitle == null) {
                break missingId;
            }
            viewId = 2131365174;
            final  TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(title == null) {
                break missingId;
            }
            viewId = 2131365537;
            final  android.widget.ImageView endImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(endImage == null) {
                break missingId;
            }
            viewId = 2131365569;
            final  TextView captionView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(captionView == null) {
                break missingId;
            }
            viewId = 2131365574;
            final  androidx.constraintlayout.widget.ConstraintLayout headerLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflated, viewId);

            if(headerLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new HeaderBinding((androidx.constraintlayout.widget.ConstraintLayout)inflated, footerLayout, subtitle, title, headerLayout);
        }
        // Reached only through a break; getResourceName turns the failed id into a readable name
        // for the message.
        final String name = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
