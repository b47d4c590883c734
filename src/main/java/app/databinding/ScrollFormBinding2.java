/*
 * Inflates a form layout whose root is a ScrollView and checks that seven child views are present.
 * Six of them are kept as public fields: a clear layout, a confirm checkbox, a confirm button, a
 * description, an edit text and its helper text. The checks run one after another and stop at the
 * first view that is missing. That view's resource name goes into a NullPointerException.
 */
package app.databinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitEditHelperText;
import io.swit.base.customviews.component.SwitEditText;

public final class ScrollFormBinding2 implements ViewBinding {

    /**
     * The root ScrollView, which getRoot returns.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ConstraintLayout clearLayout;
    @NonNull
    public final SwitCheckBox confirmBox;
    @NonNull
    public final SwitButton confirmButton;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final SwitEditHelperText editHelper;
    @NonNull
    public final SwitEditText editText;

    private ScrollFormBinding2(@NonNull ScrollView rootView,
                               @NonNull ConstraintLayout clearLayout, @NonNull SwitCheckBox confirmBox,
                               @NonNull SwitButton confirmButton, @NonNull TextView descriptionView,
                               @NonNull SwitEditHelperText editHelper, @NonNull SwitEditText editText) {
        this.rootView = rootView;
        this.clearLayout = clearLayout;
        this.confirmBox = confirmBox;
        this.confirmButton = confirmButton;
        this.descriptionView = descriptionView;
        this.editHelper = editHelper;
        this.editText = editText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent supplies layout parameters only; the form is never attached by this method.
        View root = inflater.inflate(2131558683, parent, false);
        int id;
        // id is updated before each lookup, so at the throw it names the first view that was not
        // found.
        id = 2131362687;
        SwitButton confirmButton = (SwitButton) ViewBindings.findChildViewById(root, id);
        if (confirmButton != null) {
            id = 2131363257;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(root, id);
            if (descriptionView != null) {
                id = 2131364604;
                SwitEditText editText = (SwitEditText) ViewBindings.findChildViewById(root, id);
                if (editText != null) {
                    id = 2131364605;
                    SwitEditHelperText editHelper = (SwitEditHelperText) ViewBindings.findChildViewById(root, id);
                    if (editHelper != null) {
                        id = 2131365685;
                        // helpText must exist for inflate to succeed, but it is not among the
                        // constructor arguments.
                        TextView helpText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (helpText != null) {
                            id = 2131366047;
                            ConstraintLayout clearLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (clearLayout != null) {
                                id = 2131366048;
                                SwitCheckBox confirmBox = (SwitCheckBox) ViewBindings.findChildViewById(root, id);
                                if (confirmBox != null) {

                                    // The arguments follow the constructor's parameter order
                                    // rather than the lookup order, so adding a view means editing
                                    // both the lookup chain and this call.
                                    return new ScrollFormBinding2((ScrollView) root, clearLayout, confirmBox,
                                            confirmButton, descriptionView, editHelper, editText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's value.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
