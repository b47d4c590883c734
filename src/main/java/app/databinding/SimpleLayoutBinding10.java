/*
 * Abstract data binding for simple_layout_3 with no views or variables of its own; inflate
 * delegates to the runtime without attaching to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding10 extends ViewDataBinding {
    @NonNull
    public static SimpleLayoutBinding10 inflate(LayoutInflater inflater, ViewGroup root) {
        // The runtime builds the concrete subclass for this layout; false leaves the view
        // unattached to root.
        return (SimpleLayoutBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.simple_layout_3, root, false, DataBindingUtil.getDefaultComponent());
    }

    protected SimpleLayoutBinding10(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
