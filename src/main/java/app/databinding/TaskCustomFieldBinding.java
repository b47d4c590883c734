/*
 * Declares the binding for a task custom field row with a check-box group, with an icon, expand
 * icon, label, content layout and option list, plus two bindable values: the field content and a
 * view-holder bind listener. Subclasses must implement setFieldValue, and inflate creates the
 * binding from the check-box-group layout.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.TaskCustomFieldContent;

public abstract class TaskCustomFieldBinding extends ViewDataBinding {
    @Bindable
    protected ViewHolderBindListener fieldValue;
    public final ImageView iconView;
    public final RecyclerView optionList;
    @Bindable
    protected TaskCustomFieldContent customField;
    public final ImageView expandIcon;
    public final ConstraintLayout contentLayout;
    public final TextView labelView;

    protected TaskCustomFieldBinding(Object binding, View root, ImageView iconView, RecyclerView optionList, ImageView expandIcon, ConstraintLayout contentLayout, TextView labelView) {
        // Zero observed fields are registered for this binding.
        super(binding, root, 0);
        this.iconView = iconView;
        this.optionList = optionList;
        this.expandIcon = expandIcon;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

    /**
     * Subclasses store the listener in fieldValue and schedule a rebind.
     */
    public abstract void setFieldValue(ViewHolderBindListener viewHolderBindListener);

    public static TaskCustomFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Does not attach the root to the parent, so the caller adds it; the default binding
        // component is used.
        return (TaskCustomFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_check_box_group, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
