/*
 * Abstract base for a data-bound row that exposes its root ConstraintLayout, a name TextView, an
 * ImageView and a RoundProfileView as public fields, and holds a bindable Channel for a subclass
 * to bind. inflate builds it from R.layout.item_select_channel with the default binding component
 * and does not attach it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public abstract class ChannelItemBinding6 extends ViewDataBinding {
    public final ImageView avatarImage;
    @Bindable
    protected Channel channel;
    public final TextView nameText;
    public final RoundProfileView profileView;
    public final ConstraintLayout rootLayout;

    protected ChannelItemBinding6(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView nameText, ImageView avatarImage, RoundProfileView profileView) {
        // The 0 tells ViewDataBinding there are no observable local fields, so no change listeners
        // are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.profileView = profileView;
    }

    public static ChannelItemBinding6 inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return (ChannelItemBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_channel, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
