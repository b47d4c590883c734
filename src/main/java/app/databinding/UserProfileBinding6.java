/*
 * Abstract binding that holds an avatar RoundProfileView and a name text view, plus a bindable
 * User stored under the name mPresence. A concrete subclass supplies the instances.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding6 extends ViewDataBinding {

    @NonNull
    public final RoundProfileView avatarView;

    @NonNull
    public final TextView nameText;

    @Bindable
    protected User mPresence;

    protected UserProfileBinding6(Object _bindingComponent, View _root
        , RoundProfileView avatarView
        , TextView nameText
        ) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameText = nameText;
    }
}
