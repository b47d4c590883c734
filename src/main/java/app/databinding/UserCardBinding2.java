/*
 * Abstract data binding for item_project_member_menu with name, email, avatar, profile and menu
 * views and a bindable User variable; the runtime creates the concrete subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserCardBinding2 extends ViewDataBinding {

    public final ImageView avatarView;
    public final TextView emailView;
    public final TextView nameView;
    public final RoundProfileView profileView;
    public final ImageView profileMenu;
    @Bindable
    protected User mUser;

    /**
     * Parameters start with nameView, not avatarView as the fields do, so subclasses must pass
     * views in this exact order.
     */
    protected UserCardBinding2(Object _bindingComponent, View _root, TextView nameView, ImageView avatarView, TextView emailView, RoundProfileView profileView, ImageView profileMenu) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.emailView = emailView;
        this.profileView = profileView;
        this.profileMenu = profileMenu;
    }

    @NonNull
    public static UserCardBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // false leaves the view unattached; the cast relies on the runtime returning the subclass
        // for this layout.
        return (UserCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_project_member_menu, root, false, DataBindingUtil.getDefaultComponent());
    }
}
