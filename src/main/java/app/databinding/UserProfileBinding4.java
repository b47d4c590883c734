/*
 * Abstract data-binding holder for a layout with title and subtitle texts, an avatar image and a
 * round profile view, plus a protected bindable user field for subclasses. inflate creates it with
 * the default binding component without attaching it to the parent.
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

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding4 extends ViewDataBinding {
    @Bindable
    protected User mUser;
    public final RoundProfileView profileView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final ImageView avatarImage;

    protected UserProfileBinding4(Object _bindingComponent, View _root, TextView titleText, ImageView avatarImage, TextView subtitleText, RoundProfileView profileView) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.profileView = profileView;
    }

    public static UserProfileBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
        // The cast holds only if the inflated layout produces a binding of this type.
        return (UserProfileBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_member_menu, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
