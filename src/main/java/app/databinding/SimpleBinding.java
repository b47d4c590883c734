/*
 * Base binding for a layout with no views or variables beyond its root; inflate creates it
 * unattached from the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    protected SimpleBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static SimpleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The cast holds only when the layout's generated binding extends this class.
        return (SimpleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_channel_folder_divider, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
