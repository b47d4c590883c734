/*
 * View binding, without data-binding variables, for a task detail layout. inflate creates the
 * layout detached from its parent, checks each required child in turn, and wraps the root together
 * with the four views it keeps. The first missing child stops the checks and raises an exception
 * that names that view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

public final class ItemTaskDetailBinding implements ViewBinding {
    public final ImageView iconView;
    public final View firstView;
    /**
     * Both getRoot and getRootLayout return this view, so the layout's root must be a
     * ConstraintLayout or the cast in inflate fails.
     */
    private final ConstraintLayout rootView;
    public final View secondView;
    public final TextView titleText;

    private ItemTaskDetailBinding(ConstraintLayout rootView, TextView titleText,
            View firstView, View secondView, ImageView iconView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.iconView = iconView;
    }

    public static ItemTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131559202, parent, false);
        // id always holds the id of the lookup in progress, so after a null result it names the
        // view that failed. For example, if the title is found but the guideline is not, id is the
        // guideline's id when the message is built.
        int id = 2131362853;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362853);
        if (titleText != null) {
            id = 2131363367;
            // The guideline must be present for inflate to succeed, but the binding does not store
            // it.
            Guideline topGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363367);
            if (topGuideline != null) {
                id = 2131363695;
                View firstView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363695);
                if (firstView != null) {
                    id = 2131364908;
                    View secondView = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364908);
                    if (secondView != null) {
                        id = 2131365149;
                        ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365149);
                        if (iconView != null) {
                            return new ItemTaskDetailBinding((ConstraintLayout) root, titleText, firstView, secondView, iconView);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
