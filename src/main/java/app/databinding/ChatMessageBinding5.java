/*
 * Holds the message body, footer body and time views of a chat item with a bindable Chat. setChat
 * is left abstract, so a subclass defines how the Chat reaches those views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatMessageBinding5 extends ViewDataBinding {
    @Bindable
    protected Chat chat;
    @NonNull
    public final RichTextFormatView footerBody;
    @NonNull
    public final RichTextFormatView messageBody;
    @NonNull
    public final TextView timeText;

    protected ChatMessageBinding5(Object _bindingComponent, View _root
        , RichTextFormatView messageBody
        , TextView timeText
        , RichTextFormatView footerBody
    ) {
        super(_bindingComponent, _root, 0);
        this.messageBody = messageBody;
        this.timeText = timeText;
        this.footerBody = footerBody;
    }
    public abstract void setChat(Chat chat);
    @NonNull
    public static ChatMessageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Unlike the other inflate methods here, this one passes true, so the inflated layout is
        // attached to root during inflation rather than by the caller.
        return (ChatMessageBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content, root, true, DataBindingUtil.getDefaultComponent());
    }
}
