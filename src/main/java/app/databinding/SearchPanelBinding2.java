/*
 * Holds typed references to the views of an inflated search panel layout. inflate inflates the
 * layout without attaching it, adds it to the parent if asked, then looks up each required child
 * by id in a fixed order; only when every lookup succeeds does it build the binding, whose
 * ConstraintLayout root is returned by getRoot. A missing child ends inflation with an exception
 * naming that child's resource. Unlike the data-binding classes here it has no variables and no
 * rebind cycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import io.swit.base.customviews.SwitCustomSearchView;
import io.swit.base.customviews.component.SwitButton;

public final class SearchPanelBinding2 implements ViewBinding {
    public final TextView titleText;
    public final Group emptyGroup;
    public final ImageView iconView;
    public final Group contentGroup;
    public final SwitButton primaryToggle;
    public final SwitButton secondaryToggle;
    public final SwitCustomSearchView searchView;
    public final RecyclerView listView;
    /**
     * Private, and reachable only through getRoot, which ViewBinding requires.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so inflate is the only way to obtain an instance, and only after every view has
     * been found.
     */
    private SearchPanelBinding2(ConstraintLayout rootView, TextView titleText, Group emptyGroup, ImageView iconView, Group contentGroup, SwitButton primaryToggle, SwitButton secondaryToggle, SwitCustomSearchView searchView, RecyclerView listView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emptyGroup = emptyGroup;
        this.iconView = iconView;
        this.contentGroup = contentGroup;
        this.primaryToggle = primaryToggle;
        this.secondaryToggle = secondaryToggle;
        this.searchView = searchView;
        this.listView = listView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static SearchPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned; the parent
        // still supplies layout params, and adding happens by hand below.
        View root = inflater.inflate(2131558490, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // i always holds the id of the lookup in progress, so on failure it names the view that
        // was missing.
        int i = 2131363092;
        // findChildViewById looks through the root's children and their subtrees; a null result
        // falls through all the nested checks to the exception.
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363092);
        if (titleText != null) {
            i = 2131363099;
            Group emptyGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363099);
            if (emptyGroup != null) {
                i = 2131363102;
                ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363102);
                if (iconView != null) {
                    i = 2131364405;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364405);
                    if (textView != null) {
                        i = 2131364406;
                        Group contentGroup = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364406);
                        if (contentGroup != null) {
                            i = 2131364408;
                            SwitButton primaryToggle = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364408);
                            if (primaryToggle != null) {
                                i = 2131364409;
                                TextView rightToggleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364409);
                                if (rightToggleText != null) {
                                    i = 2131364859;
                                    SwitButton secondaryToggle = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131364859);
                                    if (secondaryToggle != null) {
                                        i = 2131365020;
                                        SwitCustomSearchView searchView = (SwitCustomSearchView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365020);
                                        if (searchView != null) {
                                            // Example: if this lookup returns null, i already
                                            // holds this id, so the exception names the list's
                                            // resource.
                                            i = 2131365555;
                                            RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365555);
                                            if (listView != null) {
                                                i = 2131365669;
                                                TextView toggleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131365669);
                                                if (toggleText != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null views; the root must also be a
                                                    // ConstraintLayout or the cast throws.
                                                    return new SearchPanelBinding2((ConstraintLayout) root, titleText, emptyGroup, iconView, contentGroup, primaryToggle, secondaryToggle, searchView, listView);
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
        // getResourceName turns the stored id into its package:type/name form for the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
