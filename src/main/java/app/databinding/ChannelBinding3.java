/*
 * Base binding for a simple channel selection row: a container, a name text view and a Channel
 * variable for a concrete subclass to bind into them.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Channel;

public abstract class ChannelBinding3 extends ViewDataBinding {
    public final ConstraintLayout container;
    @Bindable
    protected Channel channel;
    public final TextView name;

    protected ChannelBinding3(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // Passes zero observed local fields, so no field listeners are registered by the base
        // class.
        super(obj, view, 0);
        this.container = constraintLayout;
        this.name = textView;
    }

    public static ChannelBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout is inflated unattached, and the cast holds only when that layout's generated
        // binding extends this class.
        return (ChannelBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_simple_channel, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
