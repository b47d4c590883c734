package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the company layout; inflate casts whatever binding the layout produces.
 */
public abstract class AbstractCompanyBinding extends ViewDataBinding {

    public static AbstractCompanyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToParent is false, so the caller adds the view to the parent itself.
        return (AbstractCompanyBinding) ViewDataBinding.inflateInternal(inflater, 2131559094, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected AbstractCompanyBinding(Object obj, View view) {
        super(obj, view, 0);
    }

}
