/*
 * Abstract data binding for one filter type row: a radio button inside a constraint-layout root,
 * with the bound CustomFieldFilterType and a static inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.CustomFieldFilterType;

public abstract class FilterTypeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioButton;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filter type shown by the row; protected so a concrete binding can store it when the variable
     * is set.
     */
    @Bindable
    protected CustomFieldFilterType mFilterType;

    protected FilterTypeBinding(Object _bindingComponent, View _root,
        AppCompatRadioButton radioButton, ConstraintLayout rootView) {
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
        this.rootView = rootView;
    }

    @NonNull
    public static FilterTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // The row is inflated detached from root, with the default binding component; the caller
        // attaches it.
        return ViewDataBinding.<FilterTypeBinding>inflateInternal(inflater, R.layout.filter_type, root, false, DataBindingUtil.getDefaultComponent());
    }
}
