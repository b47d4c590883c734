/*
 * Abstract data binding base for a simple item layout with no view fields. inflate creates it
 * through the default binding component without attaching it to parent, and zero observable fields
 * are registered.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (SimpleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.simple_item, parent, false,
                DataBindingUtil.getDefaultComponent());
    }

    protected SimpleItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
