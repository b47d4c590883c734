/*
 * Renders one task history entry: its creation date goes in a title view, and its message,
 * converted to an HTML string, goes in an emoji-aware body view along with the text passed to
 * setWsID. setVariable stores the history (dirty bit 0x1) or the text (0x2), and invalidateAll
 * sets 0x4. executeBindings rebinds the date only for a history change or an invalidation, and
 * rebinds the body for any of the three.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter2.BindingAdaptersKt;
import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.database.model.NotificationMessage;
import io.swit.base.database.model.TaskHistory;
import app.ui.workspace.RichTextBindingAdapters;

import java.util.Date;

public final class TaskHistoryItemBinding extends TaskHistoryBinding {
   
    private long dirtyFlags;


    public TaskHistoryItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3,  null,  null));
    }

    // Receives the views looked up once by the public constructor
    private TaskHistoryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view,
                (TextView)mapBindings[2],
                (EmojiTextView)mapBindings[1]);
        this.dirtyFlags = -1;

        this.titleView.setTag(null);
        ((ConstraintLayout)mapBindings[0]).setTag(null);
        this.bodyView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TaskHistory history = this.history;
        final String text = this.text;
        // Mask 0x7 covers all three bits; the 0x5 mask below covers only history and invalidation,
        // since the date does not depend on the text.
        long changed = 0x7L & dirtyFlags;
        Date created = null;
        String htmlString;
        if (changed != 0x0L) {
            NotificationMessage msg;
            if (history != null) {
                msg = history.getMsg();
            }
            else {
                msg = null;
            }
            if (msg != null) {
                // Building the HTML needs the root's Context; a history without a message yields
                // null.
                htmlString = msg.getHtmlString(this.getRoot().getContext());
            }
            else {
                htmlString = null;
            }
            if ((dirtyFlags & 0x5L) != 0x0L && history != null) {
                created = history.getCreated();
            }
        }
        else {
            htmlString = null;
        }
        // For example, setting only the text (0x2) skips this step and leaves the displayed date
        // as it was.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdaptersKt.bindDate(this.titleView, created, 3);
        }
        if (changed != 0x0L) {
            EmojiTextView bodyView = this.bodyView;
            int bindingMode = RichTextBindingAdapters.defaultValue;
            // With no HTML string the body keeps what it showed before, and the new text is not
            // applied to it either.
            if (bodyView != null && htmlString != null) {
                bodyView.setWsID(text);
                bodyView.setText(htmlString);
            }
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, final Object o) {
        // Variable 8 is the history and 19 the text; any other id returns false.
        if (8 == n) {
            this.history = (TaskHistory)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            if (19 != n) {
                return false;
            }
            this.text = (String)o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(19);
            super.requestRebind();
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
