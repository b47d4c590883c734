/*
 * Holds the eight views of the delete/leave workspace screen and no variables, so the base does no
 * binding of its own; inflate builds fragment_workspace_delete through the data-binding mapper and
 * passes attachToRoot through unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitEditText;

/**
 * Base of the delete/leave workspace screen (layout fragment_workspace_delete, Impl WorkspaceFormBinding),
 * fields in the order the Impl passes them.
 */
public abstract class WorkspaceDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout toggleLayout;
    @NonNull
    public final SwitButton confirmButton;
    @NonNull
    public final SwitCheckBox checkBox;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final SwitEditText confirmInput;
    @NonNull
    public final RoundWorkspaceView workspaceView;
    @NonNull
    public final TextView nameView;

    /**
     * Arguments are positional and three are TextViews (titleView, messageView, nameView), so
     * swapping them in a subclass's super call still compiles yet wires the wrong views; the order
     * must match the field list.
     */
    protected WorkspaceDeleteBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout toggleLayout,
            SwitButton confirmButton, SwitCheckBox checkBox, TextView messageView, SwitEditText confirmInput,
            RoundWorkspaceView workspaceView, TextView nameView) {
        // Zero observed fields: nothing here is watched, so every change to these views is made
        // directly on them.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.toggleLayout = toggleLayout;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.messageView = messageView;
        this.confirmInput = confirmInput;
        this.workspaceView = workspaceView;
        this.nameView = nameView;
    }

    @NonNull
    public static WorkspaceDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root right away; with false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workspace_delete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
