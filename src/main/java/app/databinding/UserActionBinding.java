/*
 * Abstract binding for a UserAction row that exposes an avatar image plus name and time text
 * views, with a bindable mUserAction for subclasses to render. inflateItem inflates
 * R.layout.item_user_action through the default DataBindingComponent and casts the result to this
 * type.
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

import io.swit.base.database.model.UserAction;

public abstract class UserActionBinding extends  ViewDataBinding {

    @Bindable
    protected UserAction mUserAction;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    protected UserActionBinding(Object _bindingComponent,  View _root,
                                @NonNull
                                final ImageView avatar,  @NonNull
                                final TextView nameView,  @NonNull
                                final TextView timeView) {
        // No observable fields are tracked, so the field count passed up is zero.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.nameView = nameView;
        this.timeView = timeView;
    }
    public static UserActionBinding inflateItem(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached to root; the cast throws ClassCastException unless the layout's binding
        // class extends UserActionBinding.
        return (UserActionBinding)inflateInternal(inflater, R.layout.item_user_action, root,false, DataBindingUtil.getDefaultComponent());
    }
}
