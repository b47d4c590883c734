/*
 * Abstract data-binding holder for a layout with one text view, plus a protected bindable
 * task-status field for subclasses. inflate builds it with the default binding component without
 * attaching it to the parent.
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

import io.swit.base.database.model.TaskStatus;

public abstract class TaskStatusBinding6 extends ViewDataBinding {
    @Bindable
    protected TaskStatus mStatus;
    public final TextView textView;

    protected TaskStatusBinding6(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static TaskStatusBinding6 inflate(LayoutInflater inflater, ViewGroup root) {
        return (TaskStatusBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_recurring_status, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
