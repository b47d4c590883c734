/*
 * Abstract data-binding base with no view fields or variables, used to inflate the
 * item_channel_list_empty layout. inflate returns the concrete subclass, cast to this type and not
 * attached to viewGroup.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding3 extends ViewDataBinding {

    public static PlaceholderBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (PlaceholderBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_channel_list_empty, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    protected PlaceholderBinding3(Object obj, View view) {
        super(obj, view, 0);
    }
}
