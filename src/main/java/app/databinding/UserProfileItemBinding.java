/*
 * Abstract data-binding base for the user_profile_item layout. It exposes an avatar
 * RoundProfileView, name and description TextViews, and a bindable User that a subclass's rebind
 * pass writes into them. inflate creates the concrete binding unattached.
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
import io.swit.base.database.model.User;

public abstract class UserProfileItemBinding extends ViewDataBinding {

    public final RoundProfileView avatar;
    public final TextView descText;
    public final TextView nameText;
    @Bindable
    protected User user;

    /**
     * The name view comes first, the description second and the avatar last; a subclass passing
     * them in another order leaves the fields pointing at the wrong text views.
     */
    protected UserProfileItemBinding(Object obj, View view, TextView textView, TextView textView2, RoundProfileView roundProfileView) {
        super(obj, view, 0);
        this.nameText = textView;
        this.descText = textView2;
        this.avatar = roundProfileView;
    }

    public static UserProfileItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (UserProfileItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.user_profile_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
