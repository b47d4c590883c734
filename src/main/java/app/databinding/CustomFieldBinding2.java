/*
 * Holds the name view of the custom field layout and the JoinedCustomField it shows, while a
 * subclass supplies the binding logic.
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

public abstract class CustomFieldBinding2 extends ViewDataBinding {

    /**
     * Inflates with the default binding component and without attaching to root, so the caller
     * must add the view.
     */
    public static CustomFieldBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        return (CustomFieldBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.custom_field, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final TextView nameView;
    @Bindable
    protected JoinedCustomField mCustomField;

    protected CustomFieldBinding2(Object bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }
}
