/*
 * Declares the base binding for a profile custom-field row from item_view_profile_custom_text,
 * exposing a label and a value view and holding a bindable custom field plus a
 * ViewHolderBindListener callback.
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

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.JoinedCustomField;

public abstract class CustomFieldBinding extends ViewDataBinding {
    @Bindable
    protected JoinedCustomField customField;
    @Bindable
    protected ViewHolderBindListener callback;
    public final TextView labelView;
    public final TextView valueView;

    /**
     * The 0 registers no observable local fields.
     */
    protected CustomFieldBinding(Object _bindingComponent, View _root, TextView labelView2, TextView valueView2) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView2;
        this.valueView = valueView2;
    }

    public ViewHolderBindListener getCallback() {
        return callback;
    }

    /**
     * Only assigns the field: it neither marks the binding dirty nor requests a rebind, so nothing
     * here schedules the views to refresh.
     */
    public void setCallback(ViewHolderBindListener callback) {
        this.callback = callback;
    }

    /**
     * Returns a row that is not attached to root, which only supplies layout parameters.
     */
    public static CustomFieldBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (CustomFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_profile_custom_text, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
