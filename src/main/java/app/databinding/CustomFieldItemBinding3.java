/*
 * Declares the two text views and the bindable JoinedCustomField of the custom field item layout.
 * Also inflates that layout, unattached to the parent, through the data binding library's default
 * component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.JoinedCustomField;

public abstract class CustomFieldItemBinding3 extends ViewDataBinding {
    public final TextView titleView;

    public final TextView valueView;

    @Bindable
    protected JoinedCustomField customField;

    protected CustomFieldItemBinding3(Object bindingComponent, View root, TextView titleView,
                                      TextView valueView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static CustomFieldItemBinding3 inflate(LayoutInflater inflater,
                                                  ViewGroup parent) {
        // inflateInternal selects the concrete binding for R.layout.custom_field_item; the cast
        // relies on that binding extending this class.
        return (CustomFieldItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.custom_field_item, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
