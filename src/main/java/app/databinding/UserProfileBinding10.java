/*
 * Abstract base for a data-bound profile row exposing a name TextView, an ImageView and a
 * RoundProfileView, plus a bindable UserBox for a subclass to bind. inflate builds it from
 * R.layout.user_profile with the default binding component and without attaching it to the parent.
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
import io.swit.base.database.model.UserBox;

public abstract class UserProfileBinding10 extends ViewDataBinding {
    public final ImageView avatarView;
    public final TextView nameText;
    public final RoundProfileView profileView;
    @Bindable
    protected UserBox user;

    protected UserProfileBinding10(Object _bindingComponent, View _root, TextView nameText, ImageView avatarView, RoundProfileView profileView) {
        // No observable local fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.profileView = profileView;
    }

    public static UserProfileBinding10 inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        return (UserProfileBinding10) ViewDataBinding.inflateInternal(inflater, R.layout.user_profile, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
