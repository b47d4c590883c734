/*
 * Abstract binding for the item_selected_chip layout that holds its title, icon, profile and
 * subtitle views plus a bindable Channel. Both inflate methods call
 * ViewDataBinding.inflateInternal with the default binding component and return the concrete
 * subclass it builds, which supplies setChannel.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public abstract class ChannelChipBinding extends ViewDataBinding {

    @Bindable
    protected Channel channel;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RoundProfileView profileView;
    @NonNull
    public final TextView subtitle;

    /**
     * Passes zero local observable fields to the superclass; the four views arrive already found
     * in the inflated layout.
     */
    protected ChannelChipBinding(Object bindingComponent, View root, TextView title,
                                 ImageView icon, RoundProfileView profile, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.profileView = profile;
        this.subtitle = subtitle;
    }

    /**
     * No parent is given, so the root's layout params are not generated from any container and the
     * view is not attached.
     */
    public static ChannelChipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_chip, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent only supplies layout params; attachToParent is false, so the caller must add the
     * returned root itself.
     */
    public static ChannelChipBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selected_chip, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public abstract void setChannel(@Nullable Channel channel);
}
