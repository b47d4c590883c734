/*
 * Holds direct references to the child views of the R.layout.item_chat_content_message layout,
 * plus a bindable Chat, so callers can reach each view without searching the hierarchy. The static
 * inflate method builds the hierarchy through ViewDataBinding.inflateInternal, which returns a
 * concrete subclass of this abstract type. That subclass passes the views to the protected
 * constructor, which stores each one in a public final field. The chat field is null until
 * something assigns it, and it is read back through getChat.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatDetailBinding3 extends ViewDataBinding {
    public final ImageView arrowImage;
    public final RoundProfileView avatarView;
    public final ConstraintLayout avatarLayout;
    public final ConstraintLayout actionLayout;
    @Bindable
    protected Chat chat;
    public final TextView countText;
    public final FrameLayout frameContainer;
    public final ConstraintLayout bottomLayout;
    public final RoundProfileView secondAvatarView;
    public final TextView secondaryText;
    public final ConstraintLayout messageLayout;
    public final RecyclerView messageList;
    public final RichSectionTextView markdownView;
    public final TextView dateText;
    public final TextView detailText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView badgeImage;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView emptyText;
    public final RichTextFormatView richTextView;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView hintText;
    public final TextView trailingText;
    public final ConstraintLayout toolbarLayout;
    public final TextView lastMessageText;
    public final TextView infoText;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeText;
    public final RoundProfileView profileView;

    /**
     * Arguments are matched by position, and this order differs from the field declaration order
     * above. Many parameters share a type (TextView, ConstraintLayout, ImageView,
     * RoundProfileView), so passing two of them in swapped places still compiles but puts the
     * wrong view into a field. Any caller must follow this exact parameter list.
     */
    protected ChatDetailBinding3(Object obj, View view, TextView nameText, ConstraintLayout headerLayout, TextView timeText, TextView dateText, TextView countText,
                                 ConstraintLayout contentLayout, ConstraintLayout footerLayout,
                                 ConstraintLayout actionLayout, ConstraintLayout avatarLayout, TextView lastMessageText,
                                 TextView statusText, ImageView badgeImage, ConstraintLayout messageLayout,
                                 RecyclerView messageList, RoundProfileView avatarView, TextView emptyText,
                                 TextView subtitleText, TextView infoText, TextView detailText, TextView noteText,
                                 TextView hintText, RichSectionTextView markdownView, ConstraintLayout bottomLayout,
                                 ImageView rightImage, ImageView leftImage, RoundProfileView secondAvatarView,
                                 FrameLayout frameContainer,
                                 RichTextFormatView richTextView, ConstraintLayout toolbarLayout, TextView secondaryText,
                                 ImageView arrowImage, TextView trailingText,
                                 RoundProfileView profileView) {
        // The 0 is ViewDataBinding's local field count, telling the base class there are no
        // observable local fields to track for this binding.
        super(obj, view, 0);
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.avatarLayout = avatarLayout;
        this.lastMessageText = lastMessageText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.messageLayout = messageLayout;
        this.messageList = messageList;
        this.avatarView = avatarView;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.markdownView = markdownView;
        this.bottomLayout = bottomLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.profileView = profileView;
        this.frameContainer = frameContainer;
        this.richTextView = richTextView;
        this.toolbarLayout = toolbarLayout;
        this.secondaryText = secondaryText;
        this.arrowImage = arrowImage;
        this.trailingText = trailingText;
        this.secondAvatarView = secondAvatarView;
    }

    /**
     * Inflates item_chat_content_message with attachToParent set to false, so parent only supplies
     * layout parameters and the caller must add the root view itself. The binding component passed
     * is whatever DataBindingUtil currently holds as its default.
     */
    public static ChatDetailBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_message, parent, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever chat currently holds, which is null until it has been assigned.
     */
    public final Chat getChat() {
        return chat;
    }
}
