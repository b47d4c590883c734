/*
 * Abstract data binding for item_approval_team_check with title and subtitle text views and a
 * bindable UserTeam variable.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserTeam;

public abstract class UserTeamBinding2 extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    @Bindable
    protected UserTeam mUserTeam;

    protected UserTeamBinding2(Object _bindingComponent, View _root, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static UserTeamBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching to root; the runtime returns the generated subclass, which
        // makes the cast valid.
        return (UserTeamBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_team_check, root, false, DataBindingUtil.getDefaultComponent());
    }
}
