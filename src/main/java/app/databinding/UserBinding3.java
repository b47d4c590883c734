/*
 * Declares an abstract data binding holding a round profile avatar, a name text view and a
 * bindable User for subclasses, and tracking no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserBinding3 extends ViewDataBinding {

    public final RoundProfileView avatarView;
    public final TextView nameView;
    @Bindable
    protected User user;

    /**
     * The zero means the base class tracks no observable fields.
     */
    protected UserBinding3(Object bindingComponent, View root, RoundProfileView avatarView
        , TextView nameView
        ) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

}
