/*
 * Abstract data-binding base for a checkable row. It keeps a check box, an avatar, a badge and
 * three text views, but declares no bindable variables, so callers set every view directly instead
 * of through binding expressions.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;

public abstract class ListItemBinding4 extends ViewDataBinding {
    
    public final SwitCheckBox checkBox;
    
    public final TextView titleView;
    
    public final TextView subtitleView;
    
    public final TextView detailView;
    
    public final RoundProfileView avatarView;
    
    public final TextView badgeView;
    
    protected ListItemBinding4(final Object o, final View view, final SwitCheckBox checkBox, final TextView titleView, final TextView subtitleView, final TextView detailView, final RoundProfileView avatarView, final TextView badgeView) {
        // With 0 observable fields, the binding itself never reacts to model changes.
        super(o, view, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
    }
    
    @NonNull
    public static ListItemBinding4 inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // Not attached to viewGroup: the parent is used only for layout parameters, so the caller
        // must add the root itself.
        return (ListItemBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_workspace_member_check, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
    
}
