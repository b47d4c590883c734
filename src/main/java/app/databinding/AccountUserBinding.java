/*
 * Abstract data-binding holder for the account user chip layout: it keeps the avatar and name
 * views and an observable AccountUser variable that a generated subclass reads in its bindings.
 * inflate builds the layout through the data-binding library, which picks the concrete subclass,
 * and returns it typed as this class.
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
import io.swit.base.database.model.AccountUser;

public abstract class AccountUserBinding extends ViewDataBinding {

    @NonNull 
    public final RoundProfileView avatar;

    @NonNull 
    public final TextView name;

    @Bindable
    protected AccountUser accountUser;

    protected AccountUserBinding(@Nullable Object bindingComponent, @NonNull View root, RoundProfileView avatar, TextView name) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.name = name;
    }

    @NonNull
    public static AccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false leaves the view unattached: root only supplies layout parameters, and the
        // caller must add the returned view itself.
        return (AccountUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_account_user_chip, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
