/*
 * Abstract data binding for the item_chat_content_multifile layout, holding six child views and
 * two bindable variables, a Chat and a ViewHolderBindListener. Callers inflate it through inflate
 * and then supply data with setChat and setViewState, whose implementations decide how the views
 * change.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatMessageBinding8 extends ViewDataBinding {
    @NonNull
    public final RichTextFormatView contentView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected Chat mChat;

    @Bindable
    protected ViewHolderBindListener mViewState;

    /**
     * Parameter order differs from field order (titleView comes before progressBar here), so
     * positional callers must follow this signature, not the field list.
     */
    protected ChatMessageBinding8(Object _bindingComponent, View _root,
            RichTextFormatView contentView, FrameLayout container, TextView emptyView,
            RecyclerView listView, TextView titleView, ProgressBar progressBar) {
        // A local field count of 0 means the binding observes no observable fields of its own.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.container = container;
        this.emptyView = emptyView;
        this.listView = listView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    public abstract void setChat(@Nullable Chat chat);

    public abstract void setViewState(@Nullable ViewHolderBindListener viewState);

    @NonNull
    public static ChatMessageBinding8 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Unlike the sibling inflate methods, this passes true, so the inflated layout is added to
        // parent during inflation when parent is non-null.
        return ViewDataBinding.<ChatMessageBinding8>inflateInternal(inflater, R.layout.item_chat_content_multifile, parent, true, DataBindingUtil.getDefaultComponent());
    }
}
