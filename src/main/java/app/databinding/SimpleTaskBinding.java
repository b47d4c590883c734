/*
 * Collects sixteen views of a task item layout into public final fields, with a bindable
 * SimpleTask for subclasses to show. The views are five RoundProfileView avatars, text views for
 * name, description, date, time, count and status, an icon, a badge frame and three plain Views.
 * The protected constructor only stores the views, and inflate builds the layout unattached and
 * casts the result.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleTask;

public abstract class SimpleTaskBinding extends ViewDataBinding {
    @NonNull
    public final RoundProfileView avatarView;
    @NonNull
    public final TextView dateView;
    @Bindable
    protected SimpleTask task;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final RoundProfileView thirdAvatarView;
    @NonNull
    public final RoundProfileView secondAvatarView;
    @NonNull
    public final RoundProfileView fourthAvatarView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView timeView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final RoundProfileView fifthAvatarView;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final View dividerView;

    /**
     * The parameter order differs from the field declaration order, so a subclass must follow this
     * list; for example, the badge frame comes between the third and fourth avatars.
     */
    protected SimpleTaskBinding(Object _bindingComponent, View _root
        , View rootView
        , ImageView iconView
        , TextView nameView
        , View dividerView
        , TextView descriptionView
        , View footerView
        , TextView dateView
        , RoundProfileView avatarView
        , RoundProfileView secondAvatarView
        , RoundProfileView thirdAvatarView
        , FrameLayout badgeFrame
        , RoundProfileView fourthAvatarView
        , TextView timeView
        , TextView countView
        , RoundProfileView fifthAvatarView
        , TextView statusView
    ) {
        // The 0 means no observable fields are tracked, so the base class does not watch changes
        // inside a SimpleTask.
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.dividerView = dividerView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.secondAvatarView = secondAvatarView;
        this.thirdAvatarView = thirdAvatarView;
        this.badgeFrame = badgeFrame;
        this.fourthAvatarView = fourthAvatarView;
        this.timeView = timeView;
        this.countView = countView;
        this.fifthAvatarView = fifthAvatarView;
        this.statusView = statusView;
    }
    @NonNull
    public static SimpleTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // root only lends layout parameters; the caller attaches the returned view.
        return (SimpleTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task, root, false, DataBindingUtil.getDefaultComponent());
    }
}
