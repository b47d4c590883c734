/*
 * View binding for a layout with a left icon, a title input, a right icon and a description input.
 * inflate looks up each required child in a fixed order. It either builds the binding from them
 * or, at the first one missing, throws with that view's resource name. Two TextInputLayout
 * wrappers and one untyped view are checked for presence but not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.swit.base.customviews.component.SwitEditText;

public final class EditFieldsBinding implements ViewBinding {
    /**
     * The inflated root, which getRoot returns; it is cast to ConstraintLayout when the binding is
     * built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final SwitEditText titleInput;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final SwitEditText descriptionInput;

    private EditFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull SwitEditText titleInput, @NonNull ImageView rightIcon,
            @NonNull SwitEditText descriptionInput) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.titleInput = titleInput;
        this.rightIcon = rightIcon;
        this.descriptionInput = descriptionInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated detached and its own layout attributes produce
        // no LayoutParams; the caller attaches it.
        View rootView = inflater.inflate(2131558573, null, false);
        // Holds the last id tried, so after a break it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only passing
        // every check reaches the return.
        missingId: {
            id = 2131363138;
            TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout2 == null) {
                break missingId;
            }

            id = 2131363139;
            ImageView leftIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131363142;
            SwitEditText titleInput = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }

            id = 2131364003;
            // This view only has to exist; its reference is not stored.
            if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131365345;
            TextInputLayout textInputLayout3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout3 == null) {
                break missingId;
            }

            id = 2131365346;
            ImageView rightIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131365347;
            SwitEditText descriptionInput = (SwitEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new EditFieldsBinding((ConstraintLayout) rootView, leftIcon, titleInput,
                    rightIcon, descriptionInput);
        }
        // For example, if the title input is absent, id still holds the value set just before that
        // lookup, so its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
