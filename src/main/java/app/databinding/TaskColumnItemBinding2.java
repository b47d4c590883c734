/*
 * Abstract data binding for a task column card. It exposes the card root, an avatar, several
 * icons, title and count text, an add control and a header view, plus a bindable TaskColumn that
 * the concrete binding renders. The static inflate creates the layout unattached through the
 * default binding component.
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

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.TaskColumn;

public abstract class TaskColumnItemBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final RoundProfileView avatar;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View addButton;
    @NonNull
    public final View headerLayout;
    @Bindable
    protected TaskColumn taskColumn;

    protected TaskColumnItemBinding2(final Object o, final View view, final MaterialCardView rootCard, final RoundProfileView avatar, final ImageView iconView, final TextView titleText, final ImageView moreIcon, final ConstraintLayout contentLayout, final ImageView badgeIcon, final TextView countText, final View addButton, final View headerLayout) {
        // No observable local fields are declared (0), so updates come only from variable changes.
        super(o, view, 0);
        this.rootCard = rootCard;
        this.avatar = avatar;
        this.iconView = iconView;
        this.titleText = titleText;
        this.moreIcon = moreIcon;
        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.countText = countText;
        this.addButton = addButton;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static TaskColumnItemBinding2 inflate(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        // The cast holds only when the binding the component returns for this layout extends this
        // class. Because of the false argument, attaching the view is left to the caller.
        return (TaskColumnItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_task_column, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
