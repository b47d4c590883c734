/*
 * Abstract data-binding holder for a task status row: it holds a container, a name text view and
 * the bound TaskStatusField. inflate builds it from item_task_detail_overview_status through the
 * default binding component, detached from the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskStatusField;

public abstract class StatusItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected TaskStatusField mStatus;

    /**
     * The container and name view are kept as final fields, and the base is told there are no
     * observed local fields.
     */
    protected StatusItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , TextView nameView
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.nameView = nameView;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The parent is used only for layout parameters, because attachToRoot is false.
        return (StatusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_status, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
