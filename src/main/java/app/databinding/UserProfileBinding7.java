/*
 * Exposes the name, email, avatar, content layout and divider views of a user row, plus two
 * bindable values: a User and a title string. inflate creates the binding through the data binding
 * runtime, casts it to this abstract type and leaves it unattached, so the caller adds getRoot()
 * to its parent.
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
import io.swit.base.database.model.User;

public abstract class UserProfileBinding7 extends ViewDataBinding {
    public final RoundProfileView avatarView;
    public final ConstraintLayout contentLayout;
    public final View dividerView;
    public final TextView emailView;
    public final TextView nameView;
    @Bindable
    protected String title;
    @Bindable
    protected User user;

    protected UserProfileBinding7(Object obj, View view, TextView textView, TextView textView2, RoundProfileView roundProfileView, ConstraintLayout constraintLayout, View view2) {
        // Zero tells the base class that it observes no fields of this binding.
        super(obj, view, 0);
        this.nameView = textView;
        this.emailView = textView2;
        this.avatarView = roundProfileView;
        this.contentLayout = constraintLayout;
        this.dividerView = view2;
    }

    public static UserProfileBinding7 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (UserProfileBinding7) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_reports_member, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
