/*
 * Abstract data-binding holder for a layout with an icon, a name text and a root layout, plus a
 * protected bindable custom-field content field for subclasses.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskCustomFieldDataContent;

public abstract class TaskCustomFieldDataBinding extends ViewDataBinding {
    @Bindable
    protected TaskCustomFieldDataContent mCustomFieldData;
    public final ConstraintLayout layoutRoot;
    public final TextView nameText;
    public final ImageView iconView;

    protected TaskCustomFieldDataBinding(Object _bindingComponent, View _root, ImageView iconView,
            TextView nameText, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.nameText = nameText;
        this.layoutRoot = layoutRoot;
    }

    public static TaskCustomFieldDataBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The view is inflated unattached, using the default component. The cast requires the
        // layout to produce a binding of this type.
        return (TaskCustomFieldDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_custom_field_data, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
