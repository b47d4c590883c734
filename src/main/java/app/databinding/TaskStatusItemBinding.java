/*
 * Abstract data-binding base for the item_select_task_status layout. It exposes a check box and a
 * text label plus a bindable SimpleTaskStatus; a subclass's rebind pass maps the status onto those
 * views. inflate builds the concrete binding without attaching it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SimpleTaskStatus;

public abstract class TaskStatusItemBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    @Bindable
    protected SimpleTaskStatus status;
    public final TextView label;

    /**
     * The check box must come first and the label second; swapping them fails the field types at
     * compile time only if the views differ in type.
     */
    protected TaskStatusItemBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox, TextView textView) {
        super(obj, view, 0);
        this.checkBox = appCompatCheckBox;
        this.label = textView;
    }

    public static TaskStatusItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is returned unattached; the caller adds it to viewGroup.
        return (TaskStatusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_task_status, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
