/*
 * Abstract data binding for a channel row: it exposes the root layout, name text, icon and round
 * profile view, and keeps a bindable Channel for the concrete binding to render. The static
 * inflate creates the layout through the default binding component without attaching it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public abstract class ChannelBindingBase2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RoundProfileView profileView;
    @Bindable
    protected Channel channel;

    protected ChannelBindingBase2(final Object o, final View view, final ConstraintLayout rootLayout, final TextView nameText, final ImageView iconView, final RoundProfileView profileView) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.iconView = iconView;
        this.profileView = profileView;
    }

    @NonNull
    public static ChannelBindingBase2 inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // Passing false leaves attachment to the caller, while viewGroup still supplies layout
        // parameters for the inflated root.
        return (ChannelBindingBase2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.channel_binding_base, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
