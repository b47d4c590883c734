/*
 * Abstract data-binding holder for a notification filter chip: it holds an icon, a label and the
 * bound NotificationFilter. The static inflate creates it from item_selected_notification_chip
 * with the default binding component and does not attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.NotificationFilter;

public abstract class RowNotificationFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    protected NotificationFilter mFilter;

    /**
     * The icon and label are stored as given, and zero observed local fields are registered.
     */
    protected RowNotificationFilterBinding(Object _bindingComponent, View _root
        , ImageView icon
        , TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static RowNotificationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The cast requires the binding resolved for this layout to extend this class.
        return (RowNotificationFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_notification_chip, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
