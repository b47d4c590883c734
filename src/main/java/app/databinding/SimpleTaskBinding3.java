/*
 * Abstract data-binding base for a layout bound to a SimpleTask, holding typed references to
 * sixteen views and the bound model. A concrete subclass supplies the views through the protected
 * constructor. That subclass must also implement ViewDataBinding's abstract bind methods, which is
 * where mSimpleTask is read. This class contains no setters or bind code of its own; it only fixes
 * the fields that callers and the subclass share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTaskBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarView;
    @NonNull
    public final android.widget.ImageView nameIcon;
    @NonNull
    public final android.widget.ImageView actionIcon;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View spacer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.view.View separatorView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final io.swit.base.customviews.RoundProfileView ownerAvatar;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final io.swit.base.customviews.RoundProfileView teamAvatar;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @Bindable
    protected io.swit.base.database.model.SimpleTask mSimpleTask;

    /**
     * Each view is stored exactly as passed, so the caller is responsible for supplying real views
     * to match the NonNull annotations.
     */
    protected SimpleTaskBinding3(Object _bindingComponent, View _root
        , android.widget.ImageView avatarView
        , android.widget.ImageView nameIcon
        , android.widget.ImageView actionIcon
        , android.widget.TextView titleView
        , android.view.View divider
        , android.view.View spacer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View separatorView
        , android.widget.TextView subtitleView
        , io.swit.base.customviews.RoundProfileView ownerAvatar
        , android.widget.ImageView statusIcon
        , io.swit.base.customviews.RoundProfileView teamAvatar
        , android.widget.TextView dateView
        , android.widget.TextView countView
        , android.widget.ImageView arrowIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
    ) {
        // The third argument is the count of observable local fields. A value of 0 means this
        // binding never registers field listeners.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.nameIcon = nameIcon;
        this.actionIcon = actionIcon;
        this.titleView = titleView;
        this.divider = divider;
        this.spacer = spacer;
        this.contentLayout = contentLayout;
        this.separatorView = separatorView;
        this.subtitleView = subtitleView;
        this.ownerAvatar = ownerAvatar;
        this.statusIcon = statusIcon;
        this.teamAvatar = teamAvatar;
        this.dateView = dateView;
        this.countView = countView;
        this.arrowIcon = arrowIcon;
        this.rootContainer = rootContainer;
    }
}
