/*
 * Inflates a form layout without a parent and binds five child views. It also requires a plain
 * view and a barrier, which it does not keep. inflate checks seven ids in a fixed order and throws
 * on the first missing one, naming that id. Each kept view is stored under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.swit.base.customviews.component.SwitButton;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final SwitButton actionButton;
    public final TextView hintText;
    public final EditText inputField;
    public final TextView labelText;
    public final TextView titleText;
    private final ConstraintLayout rootLayout;
    /**
     * The same views under the names the task form sheets read (ContainDialogInitializer, SaveTaskAction):
     * their ids sort in this order (aapt numbers ids by name), as do the views above by id.
     */
    public final TextView assigneeView;
    public final SwitButton confirmButton;
    public final TextView dateView;
    public final EditText titleEditor;
    public final TextView titleView;

    /**
     * Every argument is assigned to both its primary field and its alias. Both names refer to the
     * same view object, so a change made through one is visible through the other.
     */
    private FormBinding(ConstraintLayout constraintLayout2, TextView textView, SwitButton switButton, TextView textView2, EditText editText, TextView textView3) {
        this.rootLayout = constraintLayout2;
        this.labelText = textView;
        this.actionButton = switButton;
        this.hintText = textView2;
        this.inputField = editText;
        this.titleText = textView3;
        this.assigneeView = textView;
        this.confirmButton = switButton;
        this.dateView = textView2;
        this.titleEditor = editText;
        this.titleView = textView3;
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root gets no layout parameters from
     * a container, and the caller must add it to one.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558494, null, false);
        // i tracks the id currently being looked up, so the exception can name whichever view is
        // missing first.
        int i = 2131362181;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362181);
        if (textView != null) {
            i = 2131362688;
            SwitButton switButton = (SwitButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362688);
            if (switButton != null) {
                i = 2131362855;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362855);
                if (textView2 != null) {
                    i = 2131363382;
                    // Required but neither cast nor stored; only the view's presence matters.
                    if (androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363382) != null) {
                        i = 2131364551;
                        // The barrier is likewise only a presence check.
                        if (((Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364551)) != null) {
                            i = 2131365672;
                            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365672);
                            if (editText != null) {
                                i = 2131365685;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365685);
                                if (textView3 != null) {
                                    // The argument order must match the constructor: label text,
                                    // button, hint text, editor, title text.
                                    return new FormBinding((ConstraintLayout) rootView, textView, switButton, textView2, editText, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the EditText is missing, i is 2131365672 and that id's resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
