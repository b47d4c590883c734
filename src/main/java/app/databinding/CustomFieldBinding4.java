/*
 * Abstract data binding for the main_list_custom_field layout, holding a RecyclerView, an icon and
 * a ConstraintLayout. It has two bindable variables, a TaskCustomFieldOptions model and a
 * ViewHolderBindListener callback. Subclasses must implement setCallback, and inflate creates the
 * binding unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.database.model.TaskCustomFieldOptions;

public abstract class CustomFieldBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ImageView iconView;

    public final ConstraintLayout rootLayout;

    @Bindable
    protected TaskCustomFieldOptions customFieldOptions;

    @Bindable
    protected ViewHolderBindListener callback;

    protected CustomFieldBinding4(Object bindingObject, View root, RecyclerView recyclerView, ImageView iconView, ConstraintLayout rootLayout) {
        super(bindingObject, root, 0);
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

    public static CustomFieldBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes false for attachToParent, so the caller must add the returned root to its parent.
        return (CustomFieldBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.main_list_custom_field, root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared here so that callers holding the abstract type can supply the listener without
     * going through setVariable.
     */
    public abstract void setCallback(ViewHolderBindListener viewHolderBindListener);
}
