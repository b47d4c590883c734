/*
 * Abstract data-binding base for a member row with a name, a status text and a round profile view,
 * bound to a User. Subclasses pass the three views to the protected constructor. inflate builds
 * the layout through the library's internal inflation with the default binding component.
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

public abstract class UserItemBinding6 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final RoundProfileView avatarView;
   
    /**
     * Bindable user that concrete subclasses read when they bind the name, status and avatar; it
     * starts as null until set.
     */
    @Bindable
    protected User user;

    protected UserItemBinding6(Object _bindingComponent,
                               View _root, TextView nameView, TextView statusView, RoundProfileView avatarView) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.statusView = statusView;
        this.avatarView = avatarView;
    }


    @NonNull
    public static UserItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The new view is not attached to root; root only provides layout parameters, so the
        // caller must add the view itself.
        return (UserItemBinding6) ViewDataBinding.<UserItemBinding6>inflateInternal(inflater, R.layout.item_filter_check_member, root, false, DataBindingUtil.getDefaultComponent());
    }
}
