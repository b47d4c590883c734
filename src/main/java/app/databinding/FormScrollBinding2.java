/*
 * View binding for a form inside a ScrollView. inflate builds the tree, then looks up six required
 * children one after another and keeps five of them as fields. Each lookup writes its id into i
 * before searching, so when a child is missing, the NullPointerException names the first missing
 * resource. One TextView is checked for presence but not kept. getRoot returns the ScrollView,
 * which is the inflated root.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;

public final class FormScrollBinding2 implements androidx.viewbinding.ViewBinding {
    private final ScrollView rootScroll;
    public final SwitButton submitButton;
    public final SwitEditText inputField;
    public final SwitEditHelperText helperField;
    public final ConstraintLayout contentLayout;
    public final SwitCheckBox checkBox;

    private FormScrollBinding2(ScrollView rootScroll2, SwitButton submitButton2, SwitEditText inputField2, SwitEditHelperText helperField2, ConstraintLayout contentLayout2, SwitCheckBox checkBox2) {
        this.rootScroll = rootScroll2;
        this.submitButton = submitButton2;
        this.inputField = inputField2;
        this.helperField = helperField2;
        this.contentLayout = contentLayout2;
        this.checkBox = checkBox2;
    }

    public static FormScrollBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent false. parent only lends layout params, so the caller must
        // add getRoot() to the hierarchy.
        View root = inflater.inflate(2131558645, parent, false);
        // i always holds the id about to be searched. If a lookup returns null, the nesting falls
        // through to the throw with that id.
        int i = 2131362687;
        SwitButton submitButton2 = (SwitButton) ViewBindings.findChildViewById(root, 2131362687);
        if (submitButton2 != null) {
            i = 2131364604;
            SwitEditText inputField2 = (SwitEditText) ViewBindings.findChildViewById(root, 2131364604);
            if (inputField2 != null) {
                i = 2131364605;
                SwitEditHelperText helperField2 = (SwitEditHelperText) ViewBindings.findChildViewById(root, 2131364605);
                if (helperField2 != null) {
                    i = 2131365685;
                    // This view must exist in the layout, but it is not stored.
                    if (((TextView) ViewBindings.findChildViewById(root, 2131365685)) != null) {
                        i = 2131366047;
                        ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131366047);
                        if (contentLayout2 != null) {
                            i = 2131366048;
                            SwitCheckBox checkBox2 = (SwitCheckBox) ViewBindings.findChildViewById(root, 2131366048);
                            if (checkBox2 != null) {
                                // The cast assumes the layout's root element is a ScrollView.
                                // Otherwise a ClassCastException is thrown instead of the
                                // missing-view error.
                                return new FormScrollBinding2((ScrollView) root, submitButton2, inputField2, helperField2, contentLayout2, checkBox2);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup failed. getResourceName turns i into its full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootScroll;
    }
}
