/*
 * Base binding for the overview bucket bottom-sheet layout, with no view fields and no variables.
 * inflate returns the view unattached, so the caller adds it to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_overview_bucket_bottom_sheet, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected ItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
