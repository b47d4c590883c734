/*
 * View binding for a ConstraintLayout-rooted layout. inflate checks, in a fixed order, that twelve
 * child views exist and keeps four of them: a MaterialButton, a title TextView and two
 * LinearLayouts. The constructor assigns each kept view to two fields, so cancelButton,
 * setAssigneeView and setRecurringView are the same objects as actionButton, leftPanel and
 * rightPanel. A missing child aborts inflation with a NullPointerException that names the first
 * missing id. getRoot returns the ConstraintLayout.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.swit.base.customviews.RoundProfileView;

public final class ProfileSectionBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton actionButton;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    private final ConstraintLayout rootLayout;
    /**
     * The same views under the names the task template sheet reads (ProjectBindDialogAction): their ids sort in
     * this order among the layout's ids (aapt numbers ids by name), as do the views above by id.
     */
    public final MaterialButton cancelButton;
    public final LinearLayout setAssigneeView;
    public final LinearLayout setRecurringView;

    /**
     * The parameter order differs from the field order: titleText comes second here. Any
     * positional caller must follow this list.
     */
    private ProfileSectionBinding(ConstraintLayout rootLayout2, MaterialButton actionButton2, TextView titleText2, LinearLayout leftPanel2, LinearLayout rightPanel2) {
        this.rootLayout = rootLayout2;
        this.actionButton = actionButton2;
        this.titleText = titleText2;
        this.leftPanel = leftPanel2;
        this.rightPanel = rightPanel2;
        // These are aliases, not copies. A change made through cancelButton is a change to
        // actionButton, because both refer to one view.
        this.cancelButton = actionButton2;
        this.setAssigneeView = leftPanel2;
        this.setRecurringView = rightPanel2;
    }

    public static ProfileSectionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes are not turned into layout params.
        // The caller attaches the root and supplies params.
        View root = inflater.inflate(2131558495, null, false);
        // i tracks the id being looked up, so the final throw can name whichever view was missing
        // first.
        int i = 2131362181;
        if (((TextView) ViewBindings.findChildViewById(root, 2131362181)) != null) {
            i = 2131362351;
            // Only existence is checked here. The result is neither cast nor kept.
            if (ViewBindings.findChildViewById(root, 2131362351) != null) {
                i = 2131362376;
                MaterialButton actionButton2 = (MaterialButton) ViewBindings.findChildViewById(root, 2131362376);
                if (actionButton2 != null) {
                    i = 2131362688;
                    if (((MaterialButton) ViewBindings.findChildViewById(root, 2131362688)) != null) {
                        i = 2131363270;
                        if (((RoundProfileView) ViewBindings.findChildViewById(root, 2131363270)) != null) {
                            i = 2131364843;
                            TextView titleText2 = (TextView) ViewBindings.findChildViewById(root, 2131364843);
                            if (titleText2 != null) {
                                i = 2131365123;
                                if (((RoundProfileView) ViewBindings.findChildViewById(root, 2131365123)) != null) {
                                    i = 2131365183;
                                    LinearLayout leftPanel2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131365183);
                                    if (leftPanel2 != null) {
                                        i = 2131365191;
                                        LinearLayout rightPanel2 = (LinearLayout) ViewBindings.findChildViewById(root, 2131365191);
                                        if (rightPanel2 != null) {
                                            i = 2131365654;
                                            if (((ImageView) ViewBindings.findChildViewById(root, 2131365654)) != null) {
                                                i = 2131365672;
                                                if (((EditText) ViewBindings.findChildViewById(root, 2131365672)) != null) {
                                                    i = 2131365685;
                                                    if (((TextView) ViewBindings.findChildViewById(root, 2131365685)) != null) {
                                                        // This line is reached only after all twelve lookups
                                                        // succeed. The root is cast to ConstraintLayout, so
                                                        // a different root type fails with
                                                        // ClassCastException.
                                                        return new ProfileSectionBinding((ConstraintLayout) root, actionButton2, titleText2, leftPanel2, rightPanel2);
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
        }
        // This line is reached when any nested check fails. i then holds the id of the first
        // absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the inflated root, the same object the constructor received.
        return this.rootLayout;
    }
}
