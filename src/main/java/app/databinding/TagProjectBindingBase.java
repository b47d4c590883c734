package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.database.model.TagOrProject;

/**
 * Base of the tag row of the task filter's tag/project list (layout item_project_category_of_filter,
 * Impl TagProjectBinding): the row root, bound to a TagOrProject (variable 8).
 */
public abstract class TagProjectBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected TagOrProject tagOrProject;

    protected TagProjectBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TagProjectBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached: the list adapter adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_category_of_filter, root, false, DataBindingUtil.getDefaultComponent());
    }
}
