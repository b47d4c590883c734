/*
 * Holds the root ConstraintLayout of a task custom field option item and a bindable
 * TaskCustomFieldOptions that subclasses apply; inflate creates the layout unattached and casts it
 * to this type.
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

import io.swit.base.database.model.TaskCustomFieldOptions;

/**
 * Abstract binding with the root layout and a bindable TaskCustomFieldOptions.
 */
public abstract class TaskCustomFieldOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLay;
    @Bindable
    protected TaskCustomFieldOptions options;

    protected TaskCustomFieldOptionsBinding(Object _bindingComponent, View _root,
            androidx.constraintlayout.widget.ConstraintLayout rootLay) {
        // Declares no observable fields, so the base class attaches no listeners to the options
        // object.
        super(_bindingComponent, _root, 0);
        this.rootLay = rootLay;
    }
    @NonNull
    public static TaskCustomFieldOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The cast succeeds only if the binding created for this layout is a subtype of this
        // class.
        return (TaskCustomFieldOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_tag_option, root, false, DataBindingUtil.getDefaultComponent());
    }
}
