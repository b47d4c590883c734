/*
 * View binding for a layout with an image, a MaterialButton, an EditText and a TextView under a
 * ConstraintLayout root. inflate looks up the four children by id in a fixed order and builds the
 * binding only if all are present. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package app.databinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class EditInputBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;
    /**
     * Kept private and exposed both as a ConstraintLayout through getLayout and as a plain View
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private EditInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull MaterialButton button, @NonNull EditText editText, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.button = button;
        this.editText = editText;
        this.textView = textView;
    }

    @NonNull
    public static EditInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        View root = inflater.inflate(2131558493, null, false);
        // viewId always holds the id being looked up, so the exception below names the child that
        // was missing.
        int viewId = 2131362379;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362379);
        if (imageView != null) {
            // Reached only when the image was found; the id is advanced before each lookup. For
            // example, if the button is absent, viewId still holds the button's id when the throw
            // runs.
            viewId = 2131362688;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, 2131362688);
            if (button != null) {
                viewId = 2131365672;
                EditText editText = (EditText) ViewBindings.findChildViewById(root, 2131365672);
                if (editText != null) {
                    viewId = 2131365685;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root, 2131365685);
                    if (textView != null) {
                        // The root cast assumes the layout's top element is a ConstraintLayout.
                        return new EditInputBinding((ConstraintLayout) root, imageView, button, editText, textView);
                    }
                }
            }
        }
        // The message holds the resource name of the missing id, resolved from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @NonNull
    public final ConstraintLayout getLayout() {
        // Same object as getRoot, typed as ConstraintLayout for callers that need its layout API.
        return this.rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
