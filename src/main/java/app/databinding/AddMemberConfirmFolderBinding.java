/*
 * Abstract data-binding holder for a layout with an icon view and a label view. It stores both
 * views and a protected bindable confirm-folder model field for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.AddMemberConfirmFolder;

public abstract class AddMemberConfirmFolderBinding extends ViewDataBinding {
    @Bindable
    protected AddMemberConfirmFolder mConfirmFolder;
    public final ImageView iconView;
    public final TextView labelText;

    protected AddMemberConfirmFolderBinding(Object _bindingComponent, View _root, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
