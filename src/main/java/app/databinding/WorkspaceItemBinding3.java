/*
 * Abstract binding that holds a row's container, description text, icon and name text, plus a
 * bindable Workspace for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Workspace;

public abstract class WorkspaceItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameText;

    @Bindable
    protected Workspace mWorkspace;

    /**
     * The parameters come in the order name text, container, description, icon, which differs from
     * the order the fields are declared in. A subclass must pass its views in this parameter
     * order.
     */
    protected WorkspaceItemBinding3(Object _bindingComponent, View _root
        , TextView nameText
        , ConstraintLayout container
        , TextView descriptionText
        , ImageView iconView
        ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
