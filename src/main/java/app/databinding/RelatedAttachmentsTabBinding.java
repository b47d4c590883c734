/*
 * Declares the abstract data binding for a tab that holds a title TextView, a FrameLayout for
 * attachments and a bindable RelatedAttachmentsTab field for subclasses to read. inflate creates
 * the binding through the default binding component and returns the concrete binding registered
 * for the layout, unattached to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.RelatedAttachmentsTab;

public abstract class RelatedAttachmentsTabBinding extends ViewDataBinding {
    public final FrameLayout attachmentsList;
    @Bindable
    protected RelatedAttachmentsTab relatedAttachmentsTab;
    public final TextView titleView;

    protected RelatedAttachmentsTabBinding(Object _bindingComponent, View _root, TextView titleView2, FrameLayout attachmentsList2) {
        // The 0 means there are no observable local fields for onFieldChange to track.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView2;
        this.attachmentsList = attachmentsList2;
    }

    public static RelatedAttachmentsTabBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (RelatedAttachmentsTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_related_message_tab, root, false, DataBindingUtil.getDefaultComponent());
    }
}
