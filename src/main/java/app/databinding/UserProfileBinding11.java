/*
 * Base binding for a user row with name, email and avatar views plus an inner ConstraintLayout,
 * holding the SimpleUser that a subclass binds. inflate builds it from
 * item_task_detail_select_user without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;

public abstract class UserProfileBinding11 extends ViewDataBinding {

    public final RoundProfileView avatarView;

    public final TextView emailView;

    public final TextView nameView;

    public final ConstraintLayout rootLayout;

    @Bindable
    protected SimpleUser user;

    /**
     * The argument order is name, email, avatar, then layout, which differs from the order of the
     * fields above.
     */
    protected UserProfileBinding11(Object _bindingComponent, View _root, TextView nameView, TextView emailView, RoundProfileView avatarView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.emailView = emailView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
    }

    public static UserProfileBinding11 inflate(LayoutInflater inflater, ViewGroup root) {
        // No cast is written because inflateInternal's generic return type is inferred from this
        // method's return type; a binding of another type still fails at runtime with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_select_user, root, false, DataBindingUtil.getDefaultComponent());
    }
}
