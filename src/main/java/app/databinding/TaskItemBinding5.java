/*
 * Gathers fourteen views of a task row together with a bindable TaskWithFolder. The views are five
 * RoundProfileView avatars, text views for title, subtitle, detail, due date, priority and folder
 * name, a badge frame and two plain Views. The constructor only stores what it is given, and
 * inflate builds the layout unattached and casts it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.TaskWithFolder;

public abstract class TaskItemBinding5 extends ViewDataBinding {
    @NonNull
    public final RoundProfileView avatarView;
    @NonNull
    public final RoundProfileView assigneeAvatarView;
    @NonNull
    public final TextView priorityView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final TextView folderNameView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final RoundProfileView folderAvatarView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RoundProfileView ownerAvatarView;
    /**
     * Stored separately from the _root argument that goes to the base class.
     */
    @NonNull
    public final View root;
    @NonNull
    public final RoundProfileView memberAvatarView;
    @Bindable
    protected TaskWithFolder task;
    @NonNull
    public final TextView dueDateView;
    @NonNull
    public final TextView titleView;

    /**
     * A subclass must pass the fourteen views in exactly this order; for instance, the badge frame
     * sits between the assignee and member avatars, which does not follow the field order.
     */
    protected TaskItemBinding5(Object _bindingComponent, View _root
        , View root
        , TextView titleView
        , View dividerView
        , TextView subtitleView
        , TextView detailView
        , RoundProfileView avatarView
        , RoundProfileView ownerAvatarView
        , RoundProfileView assigneeAvatarView
        , FrameLayout badgeFrame
        , RoundProfileView memberAvatarView
        , TextView dueDateView
        , TextView priorityView
        , RoundProfileView folderAvatarView
        , TextView folderNameView
    ) {
        // Zero observable fields, so changes inside a TaskWithFolder are not watched here.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.avatarView = avatarView;
        this.ownerAvatarView = ownerAvatarView;
        this.assigneeAvatarView = assigneeAvatarView;
        this.badgeFrame = badgeFrame;
        this.memberAvatarView = memberAvatarView;
        this.dueDateView = dueDateView;
        this.priorityView = priorityView;
        this.folderAvatarView = folderAvatarView;
        this.folderNameView = folderNameView;
    }
    @NonNull
    public static TaskItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Passing false leaves attaching to the caller, and root only lends layout parameters.
        return (TaskItemBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_task, root, false, DataBindingUtil.getDefaultComponent());
    }
}
