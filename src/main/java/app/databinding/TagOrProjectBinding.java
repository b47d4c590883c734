/*
 * Declares an abstract data binding for a task-filter tag item, with a root ConstraintLayout and a
 * bindable TagOrProject for subclasses. inflate builds it with the default binding component and
 * does not attach it to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TagOrProject;

public abstract class TagOrProjectBinding extends ViewDataBinding {
    @NonNull
    public static TagOrProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // root only lends layout parameters; the caller must add the returned view itself.
        return (TagOrProjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_filter_tag, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final ConstraintLayout rootLayout;
    @Bindable
    protected TagOrProject tagOrProject;

    protected TagOrProjectBinding(Object bindingComponent, View root
        , ConstraintLayout rootLayout
    ) {
        // The zero means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
