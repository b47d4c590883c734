/*
 * Abstract data binding for the item_project_mytask layout, with no bindable variables or named
 * views. inflate returns the generated subclass detached from container, and the constructor
 * passes the root on with no observable fields.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding4 extends ViewDataBinding {
    public static PlainBinding4 inflate(LayoutInflater inflater, ViewGroup container) {
        return (PlainBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_mytask, container, false, DataBindingUtil.getDefaultComponent());
    }

    protected PlainBinding4(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
