/*
 * Inflates the abstract_workspace layout into a binding typed as this abstract class, which has no
 * bound variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWorkspaceBinding extends ViewDataBinding {

    public static AbstractWorkspaceBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToParent false, the viewGroup only supplies layout params, so the caller adds
        // the returned root itself.
        return (AbstractWorkspaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.abstract_workspace, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected AbstractWorkspaceBinding(Object obj, View view) {
        // Zero local fields means no observable fields are tracked.
        super(obj, view, 0);
    }

}
