/*
 * Abstract data-binding base for one chat item. It keeps the rich-text content view, the
 * container, the name, card, time and progress views, plus a bindable Chat and SwipeActionListener
 * presenter, which callers set through the two abstract setters.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SwipeActionListener;
import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatItemBinding6 extends ViewDataBinding {
    @Bindable
    protected Chat chat;
    public final RichTextFormatView contentView;
    public final FrameLayout container;
    public final TextView nameView;
    @Bindable
    protected SwipeActionListener presenter;
    public final MaterialCardView cardView;
    public final TextView timeView;
    public final ProgressBar progressBar;

    protected ChatItemBinding6(Object obj, View view, RichTextFormatView richTextFormatView, FrameLayout frameLayout, TextView textView, MaterialCardView materialCardView, TextView textView2, ProgressBar progressBar) {
        // The 0 tells ViewDataBinding that no observable fields are tracked for this layout.
        super(obj, view, 0);
        this.contentView = richTextFormatView;
        this.container = frameLayout;
        this.nameView = textView;
        this.cardView = materialCardView;
        this.timeView = textView2;
        this.progressBar = progressBar;
    }

    public static ChatItemBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Unlike the other inflate helpers in this package, attachToParent is true, so the
        // inflated layout is added to viewGroup at once instead of being left for the caller to
        // add.
        return (ChatItemBinding6) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_content_image, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setChat(Chat chat);

    public abstract void setPresenter(SwipeActionListener swipeActionListener);
}
