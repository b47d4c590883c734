/*
 * Holds the root and four child views of a list item. The variant field records which of two
 * layout shapes the views came from: 0 means a text title, a text icon and a RecyclerView; 1 means
 * two images and a text title. inflate only builds variant 1, attaching the new item to the given
 * parent and checking five ids in order. getRoot delegates to getRootLayout, and both return the
 * same root for either variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding5 implements ViewBinding {

    private final ConstraintLayout rootLayout;
    /**
     * Fixed by whichever constructor ran. The root getters branch on it, but both branches return
     * rootLayout.
     */
    public final int variant;
    public final Group contentGroup;
    /**
     * Typed as plain View so it can hold the TextView of variant 0 or the ImageView of variant 1.
     * Callers need variant to know which cast is valid.
     */
    public final View iconView;
    /**
     * Holds a RecyclerView in variant 0 but an ImageView in variant 1.
     */
    public final View listView;
    public final TextView titleText;

    public ListItemBinding5(ConstraintLayout root, TextView titleText, Group group, TextView iconView, RecyclerView listView) {
        variant = 0;
        this.rootLayout = root;
        this.titleText = titleText;
        this.contentGroup = group;
        this.iconView = iconView;
        this.listView = listView;
    }

    /**
     * Used by inflate. The first image becomes iconView, the second image goes into listView, and
     * the text view becomes titleText.
     */
    public ListItemBinding5(ConstraintLayout root, ImageView iconView, Group container, ImageView view2, TextView view3) {
        variant = 1;
        this.rootLayout = root;
        this.iconView = iconView;
        this.contentGroup = container;
        this.listView = view2;
        this.titleText = view3;
    }

    /**
     * viewGroup must be non-null, because the inflated item is added to it on every call. The item
     * is inflated with attachToRoot false and added afterwards, so the returned view is the item
     * itself and not the parent.
     */
    public static ListItemBinding5 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131559204, viewGroup, false);
        // Attaching comes before the lookups. If a required view is missing, the item is already
        // in viewGroup when the exception is thrown.
        viewGroup.addView(view);
        int id2 = 2131362145;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362145);
        if (imageView != null) {
            id2 = 2131363489;
            Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363489);
            if (group != null) {
                id2 = 2131363493;
                // The Space must be present, but it is not passed to the constructor.
                Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363493);
                if (space != null) {
                    id2 = 2131363495;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363495);
                    if (imageView2 != null) {
                        id2 = 2131365627;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365627);
                        if (textView != null) {
                            return new ListItemBinding5((ConstraintLayout) view, imageView, group, imageView2, textView);
                        }
                    }
                }
            }
        }
        // id2 still holds the id whose lookup failed first. getResourceName turns it into a
        // readable name for the message.
        String resourceId = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        switch (variant) {
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    @Override
    public final android.view.View getRoot() {
        switch (variant) {
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }
}
