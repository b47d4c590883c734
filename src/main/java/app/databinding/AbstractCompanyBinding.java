/*
 * Inflates the item_project_category_divider layout into a binding typed as this abstract class,
 * which has no bound variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCompanyBinding extends ViewDataBinding {

    public static AbstractCompanyBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToParent false, the viewGroup only supplies layout params, so the caller must
        // add the returned root itself.
        return (AbstractCompanyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_category_divider, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected AbstractCompanyBinding(Object obj, View view) {
        // Zero local fields means no observable fields are tracked for this binding.
        super(obj, view, 0);
    }

}
