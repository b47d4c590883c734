/*
 * Gives typed access to the status text view and the emoji-capable content view, alongside the
 * ApprovalHistory record they show. inflate creates the binding through the data binding runtime
 * and leaves it unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.database.model.ApprovalHistory;

public abstract class ApprovalHistoryBinding extends ViewDataBinding {
    public final EmojiTextView contentView;
    @Bindable
    protected ApprovalHistory approvalHistory;
    public final TextView statusView;

    protected ApprovalHistoryBinding(Object obj, View view, TextView textView, EmojiTextView emojiTextView) {
        // Zero tells the base class that it tracks no observable fields for this binding.
        super(obj, view, 0);
        this.statusView = textView;
        this.contentView = emojiTextView;
    }

    public static ApprovalHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ApprovalHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_approval_history, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
