/*
 * Holds typed references to the views of the item_task_related_message layout, plus the chat and
 * index it is bound to, so callers reach each view without a lookup. The static inflate builds the
 * view tree from that layout and returns whatever concrete binding the data-binding runtime
 * creates for it. This abstract type only declares the fields and a protected constructor that
 * stores each view it is given, so instances come from inflate or from a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class AttachedMessageBinding extends ViewDataBinding {
    public final android.view.View bottomLay;
    public final android.view.View chatAssetsLay;
    public final android.widget.TextView countView;
    public final androidx.recyclerview.widget.RecyclerView assetsRecycler;
    public final android.view.View chatExtendLay;
    public final android.widget.ImageView extendFileBtn;
    public final android.view.View chatTaskClickLay;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ConstraintLayout badgeLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout previewLayout;
    @NonNull
    public final RichTextFormatView messageText;
    @NonNull
    public final ImageView pinIcon;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final RoundProfileView avatarView;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final RoundProfileView memberAvatarOne;
    @NonNull
    public final RoundProfileView memberAvatarTwo;
    @NonNull
    public final TextView memberCountText;
    @NonNull
    public final ConstraintLayout extraLayout;
    @NonNull
    public final TextView extraTextOne;
    @NonNull
    public final TextView extraTextTwo;
    @NonNull
    public final ImageView extraIcon;

    @Bindable
    protected Chat chat;
    /**
     * Bound alongside chat; as an int field it reads 0 until assigned, never null.
     */
    @Bindable
    protected int index;

    /**
     * Inflates with attachToParent false, so parent only supplies layout parameters and the caller
     * must add the returned root itself; the default binding component is used, so any component
     * set through DataBindingUtil applies here.
     */
    @NonNull
    public static AttachedMessageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The cast fails if R.layout.item_task_related_message is not bound to a subclass of this type.
        return (AttachedMessageBinding)ViewDataBinding.inflateInternal(
                inflater,
                R.layout.item_task_related_message,
                parent,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Arguments are matched to fields by parameter name, not by position: countView and countText,
     * for example, are both TextViews, so swapping two arguments of the same type still compiles
     * but stores the wrong view.
     */
    protected AttachedMessageBinding(Object _bindingComponent, View _root,
            TextView nameText, ConstraintLayout infoLayout, TextView timeText, TextView statusText,
            ConstraintLayout badgeLayout, TextView countText, LinearLayout previewLayout,
            RichTextFormatView messageText, ImageView pinIcon, ConstraintLayout actionLayout,
            RecyclerView tagList, ConstraintLayout footerLayout, RoundProfileView avatarView,
            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive, TextView labelSix, ImageView muteIcon,
            RoundProfileView memberAvatarOne, RoundProfileView memberAvatarTwo,
            TextView memberCountText, ConstraintLayout extraLayout, TextView extraTextOne,
            TextView extraTextTwo, ImageView extraIcon, android.view.View bottomLay, android.view.View chatAssetsLay, android.widget.TextView countView, androidx.recyclerview.widget.RecyclerView assetsRecycler, android.view.View chatExtendLay, android.widget.ImageView extendFileBtn, android.view.View chatTaskClickLay) {
        // Passes 0 as the local field count, so the runtime tracks no observable objects for this
        // binding.
        super(_bindingComponent, _root, 0);
        // Each argument is stored as given with no null check, so the @NonNull on the fields is
        // only as good as the values the caller passes.
        this.bottomLay = bottomLay;
        this.chatAssetsLay = chatAssetsLay;
        this.countView = countView;
        this.assetsRecycler = assetsRecycler;
        this.chatExtendLay = chatExtendLay;
        this.extendFileBtn = extendFileBtn;
        this.chatTaskClickLay = chatTaskClickLay;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.timeText = timeText;
        this.statusText = statusText;
        this.badgeLayout = badgeLayout;
        this.countText = countText;
        this.previewLayout = previewLayout;
        this.messageText = messageText;
        this.pinIcon = pinIcon;
        this.actionLayout = actionLayout;
        this.tagList = tagList;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.muteIcon = muteIcon;
        this.memberAvatarOne = memberAvatarOne;
        this.memberAvatarTwo = memberAvatarTwo;
        this.memberCountText = memberCountText;
        this.extraLayout = extraLayout;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.extraIcon = extraIcon;
    }
}
