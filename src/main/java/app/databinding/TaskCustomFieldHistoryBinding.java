/*
 * Base binding for a history row with a plain label and an EmojiTextView for the content, holding
 * the TaskCustomFieldHistoryContent that a subclass binds. inflate builds it from
 * item_task_custom_field_histroy without attaching it to root.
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
import io.swit.base.database.model.TaskCustomFieldHistoryContent;

public abstract class TaskCustomFieldHistoryBinding extends androidx.databinding.ViewDataBinding {

    public final EmojiTextView contentView;
    public final TextView labelView;

    @Bindable
    protected TaskCustomFieldHistoryContent historyContent;

    /**
     * Takes labelView before contentView, the reverse of the field declarations, so subclasses
     * must pass the views in this order.
     */
    protected TaskCustomFieldHistoryBinding(Object _bindingComponent, View _root, TextView labelView, EmojiTextView contentView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.contentView = contentView;
    }

    public static TaskCustomFieldHistoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes false, so the caller adds the row to root; the cast fails unless the runtime's
        // binding for this layout is this type.
        return (TaskCustomFieldHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_custom_field_histroy, root, false, DataBindingUtil.getDefaultComponent());
    }
}
