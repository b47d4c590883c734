/*
 * Declares the profile image and name views and the bindable User for a user list item. Subclasses
 * do the binding, and inflate creates one from the user item layout.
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

public abstract class UserItemBinding2 extends ViewDataBinding {
    public final RoundProfileView avatarView;
    public final TextView nameView;
   
    @Bindable
    protected User user;

    protected UserItemBinding2(Object obj, View view, TextView textView, RoundProfileView roundProfileView) {
        // No observed fields are registered.
        super(obj, view, 0);
        this.nameView = textView;
        this.avatarView = roundProfileView;
    }

    public static UserItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The item is not attached to viewGroup; viewGroup only supplies the layout parameters for
        // the inflated root.
        return (UserItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_user, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

}
