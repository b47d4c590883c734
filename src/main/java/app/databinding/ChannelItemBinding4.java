/*
 * Declares the base binding for a channel row inflated from item_search_channel. It holds four
 * child views and two bindable values, channel and topic, which a concrete subclass turns into
 * view content; callers get an instance through inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Channel;

public abstract class ChannelItemBinding4 extends ViewDataBinding {
    @Bindable
    protected Channel channel;
    public final TextView countView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView purposeView;
    @Bindable
    protected String topic;

    /**
     * Views arrive as count, name, icon, purpose, which is not the field order, so callers must
     * follow the parameter list; the 0 tells ViewDataBinding there are no observable local fields.
     */
    protected ChannelItemBinding4(Object _bindingComponent, View _root, TextView countView2, TextView nameView2, ImageView iconView2, TextView purposeView2) {
        super(_bindingComponent, _root, 0);
        this.countView = countView2;
        this.nameView = nameView2;
        this.iconView = iconView2;
        this.purposeView = purposeView2;
    }

    /**
     * The parent only supplies layout parameters; the inflated row is not attached to it.
     */
    public static ChannelItemBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
        return (ChannelItemBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_channel, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
