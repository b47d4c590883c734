/*
 * Abstract data binding with no views or variables of its own; it only inflates its header layout
 * through the default binding component, and the caller attaches the returned root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding11 extends ViewDataBinding {

    protected SimpleLayoutBinding11(final Object o, final View view) {
        super(o, view, 0);
    }

    @NonNull
    public static SimpleLayoutBinding11 inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        return (SimpleLayoutBinding11) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_my_task_header, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
