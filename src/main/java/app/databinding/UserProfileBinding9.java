/*
 * Declares the binding for a user select-box row, with a title text view, an avatar image, a round
 * profile view and a bindable UserBox; inflate creates it from the select-box layout.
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

public abstract class UserProfileBinding9 extends ViewDataBinding {
    public final RoundProfileView profileView;
    @Bindable
    protected UserBox user;
    public final TextView titleView;
    public final ImageView avatarView;

    /**
     * The views are passed as title, avatar, profile, an order that differs from the field
     * declarations, so callers must keep this order.
     */
    protected UserProfileBinding9(Object _bindingComponent, View _root, TextView titleView, ImageView avatarView, RoundProfileView profileView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.avatarView = avatarView;
        this.profileView = profileView;
    }

    public static UserProfileBinding9 inflate(LayoutInflater inflater, ViewGroup parent) {
        // Does not attach the root to the parent, so the caller adds it; the default binding
        // component is used.
        return (UserProfileBinding9) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_box, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
