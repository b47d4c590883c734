/*
 * Binds the editor item layout by hand. inflate looks up nine child views by id and builds the
 * binding only if all of them are present, keeping three, the title and the left and right
 * containers, plus the root. Because the checks are nested, the first missing view decides which
 * id appears in the NullPointerException message, and the lookups after it never run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.swit.base.customviews.component.SwitButton;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the data-binding classes beside it, this holder has no variables, dirty flags or
 * rebinding; it only exposes views.
 */
public final class ItemEditorBinding implements ViewBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    private final ConstraintLayout rootView;
    public final TextView titleView;

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout, so callers need no cast.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    private ItemEditorBinding(ConstraintLayout rootView2, TextView titleView2, LinearLayout leftLayout2, LinearLayout rightLayout2) {
        this.rootView = rootView2;
        this.titleView = titleView2;
        this.leftLayout = leftLayout2;
        this.rightLayout = rightLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no layout parameters are generated for the root; the final cast
     * requires that root to be a ConstraintLayout.
     */
    public static ItemEditorBinding inflate(LayoutInflater inflater) {
        View rootView2 = inflater.inflate(2131558542, null, false);
        int id;
        // Each lookup searches the root's children by id; a null result leaves the chain and
        // records that id for the error.
        TextView buttonView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131362181);
        if (buttonView != null) {
            ImageView label = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131362269);
            if (label != null) {
                SwitButton metionButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131362688);
                if (metionButton != null) {
                    ConstraintLayout panelView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131363526);
                    if (panelView != null) {
                        TextView titleView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131364843);
                        if (titleView2 != null) {
                            LinearLayout leftLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131365183);
                            if (leftLayout2 != null) {
                                LinearLayout rightLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131365191);
                                if (rightLayout2 != null) {
                                    EditText textView = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131365672);
                                    if (textView != null) {
                                        TextView textEmptyMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView2, 2131365685);
                                        if (textEmptyMessage != null) {
                                            // Reached only when all nine lookups succeed; six of
                                            // the views found are not stored.
                                            return new ItemEditorBinding((ConstraintLayout) rootView2, titleView2, leftLayout2, rightLayout2);
                                        }
                                        id = 2131365685;
                                    } else {
                                        id = 2131365672;
                                    }
                                } else {
                                    id = 2131365191;
                                }
                            } else {
                                id = 2131365183;
                            }
                        } else {
                            id = 2131364843;
                        }
                    } else {
                        id = 2131363526;
                    }
                } else {
                    id = 2131362688;
                }
            } else {
                id = 2131362269;
            }
        } else {
            id = 2131362181;
        }
        // Example: if only the title lookup fails, id holds the title id, and getResourceName
        // turns it into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
