/*
 * Abstract data binding for a user row: name, email and role text views and a round profile view,
 * plus the bound user and a separate user name string, with a static inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView emailView;
    @NonNull
    public final TextView roleView;
    @NonNull
    public final RoundProfileView avatar;
    /**
     * The user name is bound apart from the User object, so a row can show a name that the User
     * model does not supply.
     */
    @Bindable
    protected String mUserName;
    /**
     * User bound to the row; protected so a concrete binding can store it in setVariable.
     */
    @Bindable
    protected User mUser;

    protected UserBinding4(Object _bindingComponent, View _root,
        TextView nameView, TextView emailView, TextView roleView, RoundProfileView avatar) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.emailView = emailView;
        this.roleView = roleView;
        this.avatar = avatar;
    }

    @NonNull
    public static UserBinding4 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // Inflates detached from root with the default binding component.
        return ViewDataBinding.<UserBinding4>inflateInternal(inflater, R.layout.user, root, false, DataBindingUtil.getDefaultComponent());
    }
}
