/*
 * Abstract data binding for the invite_chip layout. It exposes a title, an icon, a
 * RoundProfileView avatar and a name view, plus a bindable InviteChip that a subclass renders into
 * them. inflate creates the binding without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.InviteChip;

public abstract class InviteChipBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final RoundProfileView avatarView;

    public final TextView nameView;

    @Bindable
    protected InviteChip inviteChip;

    protected InviteChipBinding(Object bindingObject, View root, TextView titleView, ImageView iconView, RoundProfileView avatarView, TextView nameView) {
        super(bindingObject, root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }

    public static InviteChipBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The returned binding's root still has to be added to the parent by the caller, since
        // attachToParent is false.
        return (InviteChipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.invite_chip, root, false, DataBindingUtil.getDefaultComponent());
    }
}
