/*
 * Base binding for the account user layout. It holds the name, description and avatar views and
 * two bindable values, name and accountUser, which a concrete subclass turns into view updates.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.AccountUser;

public abstract class  AccountUserBinding2 extends ViewDataBinding {

    public final TextView nameView;
    public final TextView descriptionView;
    public final RoundProfileView avatarView;
	@Bindable
	protected String name;
	@Bindable
	protected AccountUser accountUser;

    protected AccountUserBinding2(Object _bindingComponent, View _root
        , TextView nameView
        , RoundProfileView avatarView
        , TextView descriptionView) {
        // Zero observable fields are tracked, so no change listener is registered for either bound
        // value.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.descriptionView = descriptionView;
    }

	public static AccountUserBinding2 inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates without attaching to root, so the caller adds the view itself; the cast holds
        // only if this layout produces this binding type.
        return (AccountUserBinding2)inflateInternal(inflater, R.layout.account_user, root, false, DataBindingUtil.getDefaultComponent());
	}
}
