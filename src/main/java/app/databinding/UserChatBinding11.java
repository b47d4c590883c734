/*
 * Holds a chat comment row whose views cover the author name and profile, time, date, a status
 * image, a badge and the rich and regular message content, plus four bindable inputs: the
 * UserChat, a message string, an unread count and a ViewHolderBindListener. Concrete subclasses
 * must implement the setters for the chat state, the unread count and the message text. inflate
 * creates the row unattached to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewHolderBindListener;
import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserChat;

public abstract class UserChatBinding11 extends ViewDataBinding {
    public final TextView dateView;
    public final ImageView avatarImage;
    public final TextView badgeText;
    public final ConstraintLayout bodyLayout;
    public final RichTextFormatView richText;
    public final TextView timeView;
    public final ConstraintLayout rowLayout;
    @Bindable
    protected ViewHolderBindListener chatState;
    public final RoundProfileView profileView;
    @Bindable
    protected String messageText;
    public final TextView nameView;
    public final ChatContentView chatContent;
    @Bindable
    protected UserChat userChat;
    public final ImageView statusImage;
    /**
     * A primitive int, so it holds 0 rather than null before any count is set.
     */
    @Bindable
    protected int unreadCount;

    /**
     * The eleven view arguments are positional and several share a type (four TextViews, two
     * ImageViews, two ConstraintLayouts), so callers must pass them in exactly the order these
     * assignments expect.
     */
    protected UserChatBinding11(Object obj, View view, RichTextFormatView richTextFormatView, ChatContentView chatContentView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, TextView textView3, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout2, RoundProfileView roundProfileView, TextView textView4) {
        super(obj, view, 0);
        this.richText = richTextFormatView;
        this.chatContent = chatContentView;
        this.nameView = textView;
        this.timeView = textView2;
        this.bodyLayout = constraintLayout;
        this.dateView = textView3;
        this.avatarImage = imageView;
        this.statusImage = imageView2;
        this.rowLayout = constraintLayout2;
        this.profileView = roundProfileView;
        this.badgeText = textView4;
    }

    public static UserChatBinding11 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (UserChatBinding11) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_contents, parent, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract here so callers can set these three inputs through this type without
     * knowing the concrete subclass.
     */
    public abstract void setChatState(ViewHolderBindListener chatState);

    public abstract void setUnreadCount(int i);


    public abstract void setMessageText(String str);

}
