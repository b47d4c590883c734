package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.database.model.CustomFieldAddDropdownChild;

/**
 * Base of a dropdown child row of the custom field editor (layout
 * item_task_custom_field_manage_dropbox_child): one editable field bound to a CustomFieldAddDropdownChild.
 */
public abstract class CustomFieldEditBinding2 extends ViewDataBinding {
    @NonNull
    public final EditText customField;
    @Bindable
    protected CustomFieldAddDropdownChild mCustomField;

    protected CustomFieldEditBinding2(Object _bindingComponent, View _root, EditText customField) {
        super(_bindingComponent, _root, 0);
        this.customField = customField;
    }

    @NonNull
    public static CustomFieldEditBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached: the list adapter adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_manage_dropbox_child, root, false, DataBindingUtil.getDefaultComponent());
    }
}
