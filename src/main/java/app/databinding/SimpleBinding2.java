/*
 * Abstract data-binding holder for a layout with no named views or variables. inflate creates it
 * with the default binding component and does not attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding2 extends ViewDataBinding {
    protected SimpleBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static SimpleBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        return (SimpleBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_margin, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
