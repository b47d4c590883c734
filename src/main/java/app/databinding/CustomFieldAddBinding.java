/*
 * Abstract data-binding class for the custom-field format item layout, holding one bindable
 * CustomFieldAddFormat. inflate builds a concrete instance from that layout with the default
 * binding component and leaves attaching to the caller.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.CustomFieldAddFormat;

public abstract class CustomFieldAddBinding extends ViewDataBinding {
    @Bindable
    protected CustomFieldAddFormat mFormat;

    protected CustomFieldAddBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Because attachToParent is false, root is used only for layout parameters, and the caller
     * adds the view.
     */
    public static CustomFieldAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (CustomFieldAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_manage_format,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }
}
