/*
 * Wraps an already inflated view tree so that its section layouts and two text views can be used
 * as fields. bind checks thirteen child ids in a fixed order inside a labelled block and stops at
 * the first one missing, throwing a NullPointerException that names that id's resource. When every
 * lookup succeeds it keeps eight of the found views plus the root, which must be a
 * ConstraintLayout. The constructor is private, so bind is the only way to get an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

public final class ProjectListBinding
         implements androidx.viewbinding.ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    public final TextView countView;

    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;

    /**
     * Returned by both getRootLayout and getRoot.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView titleView;
    /**
     * Only bind calls this, after every view has been found, so no argument is null.
     */
    private ProjectListBinding( @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout RootElement,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout actionLayout,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout bodyLayout,  @NonNull
                                final TextView countView,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout extraLayout,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout footerLayout,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout headerLayout,  @NonNull
                                final androidx.constraintlayout.widget.ConstraintLayout listLayout,  @NonNull
                                final TextView titleView) {
        this.rootLayout = RootElement;
        this.actionLayout = actionLayout;
        this.bodyLayout = bodyLayout;
        this.countView = countView;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.titleView = titleView;
    }
    /**
     * Gives the root with its concrete type, so callers need no cast.
     */
    @NonNull
    public  androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    @NonNull
    public  View getRoot() {
        return this.rootLayout;
    }

    /**
     * Binds views that already exist; rootView itself is not looked up, only cast when the binding
     * is built.
     */
    @NonNull
    public static ProjectListBinding bind( @NonNull
                                           View rootView){
        int viewId;
        // viewId always holds the id of the lookup in progress so the code after the block can
        // report it.
        missingId: {
            viewId = 2131361952;
            // findChildViewById searches the descendants of rootView; a view of the wrong type
            // makes the cast throw ClassCastException before the null check.
            final  TextView actionLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(actionLabel == null) {
                break missingId;
            }
            viewId = 2131361960;
            final  androidx.constraintlayout.widget.ConstraintLayout actionLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(actionLayout == null) {
                break missingId;
            }
            viewId = 2131362873;
            final  TextView bodyLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(bodyLabel == null) {
                break missingId;
            }
            viewId = 2131362883;
            // A ConstraintLayout Group with this id must exist for bind to succeed, though the
            // binding does not keep it.
            final Group sortingGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(sortingGroup == null) {
                break missingId;
            }
            viewId = 2131362886;
            final  androidx.constraintlayout.widget.ConstraintLayout bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(bodyLayout == null) {
                break missingId;
            }
            viewId = 2131363016;
            // Label lookups like this one must succeed but are not kept in the binding.
            final  TextView extraLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(extraLabel == null) {
                break missingId;
            }
            viewId = 2131363017;
            final  androidx.constraintlayout.widget.ConstraintLayout extraLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(extraLayout == null) {
                break missingId;
            }
            viewId = 2131364038;
            // Found between the extra and footer lookups but passed to the constructor as its
            // fourth view argument.
            final  TextView countView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(countView == null) {
                break missingId;
            }
            viewId = 2131364039;
            final  androidx.constraintlayout.widget.ConstraintLayout footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(footerLayout == null) {
                break missingId;
            }
            viewId = 2131364048;
            final  TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(titleView == null) {
                break missingId;
            }
            viewId = 2131364049;
            final  androidx.constraintlayout.widget.ConstraintLayout headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(headerLayout == null) {
                break missingId;
            }
            viewId = 2131364874;
            final  TextView listLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(listLabel == null) {
                break missingId;
            }
            viewId = 2131364878;
            final  androidx.constraintlayout.widget.ConstraintLayout listLayout = (androidx.constraintlayout.widget.ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);

            if(listLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order; since most are
            // ConstraintLayouts, swapping two would still compile but wire the wrong fields.
            return new ProjectListBinding((androidx.constraintlayout.widget.ConstraintLayout)rootView, actionLayout, bodyLayout, countView, extraLayout, footerLayout, headerLayout, listLayout, titleView);
        }
        // Reached only through a break; if actionLayout is absent, for example, the message names
        // its id and none of the later lookups run.
        final String name = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
