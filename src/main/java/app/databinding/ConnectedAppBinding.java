/*
 * Abstract data binding for the connected_app layout. It keeps references to an icon, a title, a
 * subtitle, a constraint Group and a status icon and text, plus a bindable ConnectedApp that a
 * subclass maps onto them. inflate builds it through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ConnectedApp;

public abstract class ConnectedAppBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final Group group;

    public final ImageView statusIcon;

    public final TextView statusText;

    @Bindable
    protected ConnectedApp connectedApp;

    protected ConnectedAppBinding(Object bindingObject, View root, ImageView iconView, TextView titleView, TextView subtitleView, Group group, ImageView statusIcon, TextView statusText) {
        super(bindingObject, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.group = group;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    public static ConnectedAppBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the root only supplies layout params and the caller attaches
        // the view.
        return (ConnectedAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.connected_app, root, false, DataBindingUtil.getDefaultComponent());
    }
}
