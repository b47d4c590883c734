/*
 * Abstract binding for the item_notifications_content layout. It exposes ten view references and
 * two bindable values, a NotificationData and an unread count, for subclasses to read when
 * binding. The constructor only stores the views it receives. inflate inflates the layout with the
 * default component and casts the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.NotificationData;

public abstract class NotificationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull

    public final CardView cardView;
    @NonNull

    public final ImageView statusIcon;
    @NonNull

    public final RichTextFormatView contentText;
    @NonNull

    public final ConstraintLayout contentLayout;
    @NonNull

    public final TextView nameText;
    @NonNull

    public final EmojiTextView messageText;
    @NonNull

    public final ImageView avatar;
    @NonNull

    public final ConstraintLayout footerLayout;
    @NonNull

    public final RoundProfileView avatarView;
    @NonNull

    public final ConstraintLayout actionLayout;
    @Bindable
    protected NotificationData mNotification;
    /**
     * A primitive int, so it reads 0 until it is set. An unset count cannot be told apart from
     * zero unread.
     */
    @Bindable
    protected int mUnreadCount;

    /**
     * The parameter order differs from the field order, with statusIcon last. Subclasses must pass
     * views in the order of this signature.
     */
    protected NotificationBinding(Object _bindingComponent, View _root
        , CardView cardView, RichTextFormatView contentText
        , ConstraintLayout contentLayout, TextView nameText
        , EmojiTextView messageText, ImageView avatar
        , ConstraintLayout footerLayout
        , RoundProfileView avatarView
        , ConstraintLayout actionLayout
        , ImageView statusIcon) {
        // Passing 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.messageText = messageText;
        this.avatar = avatar;
        this.footerLayout = footerLayout;
        this.avatarView = avatarView;
        this.actionLayout = actionLayout;
        this.statusIcon = statusIcon;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false. A non-null root only supplies layout parameters, and the caller
        // must add the returned view itself.
        return (NotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications_content, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
