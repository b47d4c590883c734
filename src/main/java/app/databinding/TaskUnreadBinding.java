/*
 * Declares the abstract binding for an unread-task row. It holds final references to the row's
 * views and the bindable TaskUnread variable. A subclass supplies every view through the protected
 * constructor. The static inflate creates the concrete binding via ViewDataBinding.inflateInternal
 * with the default DataBindingComponent and never attaches it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.TaskUnread;

public abstract class TaskUnreadBinding extends ViewDataBinding {
    @NonNull
    public final View avatarDivider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View avatarSelectedDoneDivider;
    @NonNull
    public final TextView avatarText;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final ImageView categoryNext;
    @NonNull
    public final View done;
    @NonNull
    public final TextView escalateText;
    @NonNull
    public final View liner;
    @NonNull
    public final View markRead;
    @NonNull
    public final View rightMargin;
    @NonNull
    public final View rightMarkReadDivider;
    @NonNull
    public final RoundProfileView rootAvatarRightArrow;
    @Nullable
    public final RoundProfileView rootAvatarRightBadge;
    @NonNull
    public final TextView rootAvatarRightBadgeText;
    @NonNull
    public final TextView taskSubTitle;
    @NonNull
    public final ConstraintLayout taskUnreadItemLayout;
    @Bindable
    protected TaskUnread mTaskUnread;

    /**
     * Each view argument is stored in the field of the same name; only rootAvatarRightBadge may be
     * null.
     */
    protected TaskUnreadBinding(Object _bindingComponent, View _root,
            View avatarDivider, ImageView avatarImage, View avatarSelectedDoneDivider,
            TextView avatarText, ImageView categoryIcon, ImageView categoryNext, View done,
            TextView escalateText, View liner, View markRead, View rightMargin,
            View rightMarkReadDivider, RoundProfileView rootAvatarRightArrow,
            RoundProfileView rootAvatarRightBadge, TextView rootAvatarRightBadgeText,
            TextView taskSubTitle, ConstraintLayout taskUnreadItemLayout) {
        // The third argument is the number of observable local fields the binding listens to, here
        // none.
        super(_bindingComponent, _root, 0);
        this.avatarDivider = avatarDivider;
        this.avatarImage = avatarImage;
        this.avatarSelectedDoneDivider = avatarSelectedDoneDivider;
        this.avatarText = avatarText;
        this.categoryIcon = categoryIcon;
        this.categoryNext = categoryNext;
        this.done = done;
        this.escalateText = escalateText;
        this.liner = liner;
        this.markRead = markRead;
        this.rightMargin = rightMargin;
        this.rightMarkReadDivider = rightMarkReadDivider;
        this.rootAvatarRightArrow = rootAvatarRightArrow;
        this.rootAvatarRightBadge = rootAvatarRightBadge;
        this.rootAvatarRightBadgeText = rootAvatarRightBadgeText;
        this.taskSubTitle = taskSubTitle;
        this.taskUnreadItemLayout = taskUnreadItemLayout;
    }

    /**
     * The parameter named root is the parent group; it is used for layout params only.
     */
    @NonNull
    public static TaskUnreadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // attachToParent is false, so the caller must add the returned root. The cast relies on
        // inflateInternal returning a subclass of this type for item_unread_task.
        return (TaskUnreadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_unread_task, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
