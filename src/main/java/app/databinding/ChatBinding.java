/*
 * Base binding for a chat item row with a rich-text body, name, time, date and status texts, two
 * round profile views and a badge image. Its Chat variable is set through the abstract setChat,
 * which a concrete subclass supplies along with the view wiring.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatBinding extends ViewDataBinding {
    public final RoundProfileView avatar;
    public final ImageView badge;
    @Bindable
    protected Chat chat;
    public final RichTextFormatView content;
    public final TextView dateText;
    public final TextView nameText;
    public final RoundProfileView secondaryAvatar;
    public final TextView status;
    public final TextView timeText;

    /**
     * Callers use this instead of writing the protected chat field.
     */
    public abstract void setChat(Chat chat);

    /**
     * Argument order differs from field order: content, name, time, date, both avatars, status,
     * then badge.
     */
    protected ChatBinding(Object obj, View view, RichTextFormatView richTextFormatView, TextView textView, TextView textView2, TextView textView3, RoundProfileView roundProfileView, RoundProfileView roundProfileView2, TextView textView4, ImageView imageView) {
        super(obj, view, 0);
        this.content = richTextFormatView;
        this.nameText = textView;
        this.timeText = textView2;
        this.dateText = textView3;
        this.avatar = roundProfileView;
        this.secondaryAvatar = roundProfileView2;
        this.status = textView4;
        this.badge = imageView;
    }

    public static ChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Unlike the other inflaters here, attachToRoot is true, so the layout is added to
        // viewGroup during inflation.
        return (ChatBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_content_task, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
