/*
 * Declares the views of a notification filter row and the filter object bound to it, and inflates
 * item_notification_location through the data binding library. The generated subclass supplies the
 * seven views to the constructor, and inflate returns whichever subclass the library's mapper
 * produces for this layout. The filter is kept in a protected field so that the subclass can read
 * it while binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.NotificationFilter;

/**
 * Base of the notification location/filter-type row (layout item_notification_location, Impl
 * NotificationFilterItemBinding2): radio button (type 2) or check box (type 1), the filter's icon and
 * name, or the workspace's name and image; bound to a NotificationFilter (variable 8).
 */
public abstract class NotificationFilterBinding2 extends ViewDataBinding {
    @NonNull
    public final SwitRadioButton radioButtonFITCI;
    @NonNull
    public final SwitCheckBox checkboxFITCI;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final TextView filterName;
    @NonNull
    public final ConstraintLayout rootLay;
    @NonNull
    public final TextView wsName;
    @NonNull
    public final ImageView wsImage;
    @Bindable
    protected NotificationFilter mFilter;

    protected NotificationFilterBinding2(Object _bindingComponent, View _root, SwitRadioButton radioButtonFITCI,
            SwitCheckBox checkboxFITCI, ImageView filterIcon, TextView filterName, ConstraintLayout rootLay,
            TextView wsName, ImageView wsImage) {
        // A local field count of 0 means the binding observes no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.radioButtonFITCI = radioButtonFITCI;
        this.checkboxFITCI = checkboxFITCI;
        this.filterIcon = filterIcon;
        this.filterName = filterName;
        this.rootLay = rootLay;
        this.wsName = wsName;
        this.wsImage = wsImage;
    }

    /**
     * The root is passed so the row's layout params are built from the parent even though the row
     * is not attached to it.
     */
    @NonNull
    public static NotificationFilterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached: the list adapter adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_location, root, false, DataBindingUtil.getDefaultComponent());
    }
}
