/*
 * Declares a single title view and a bindable ApprovalAttachmentCategory for subclasses to bind;
 * no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.approval.ui.ApprovalAttachmentCategory;

public abstract class ViewModelTextBinding extends ViewDataBinding {
    public final TextView titleView;

    @Bindable
    protected ApprovalAttachmentCategory viewModel;

    protected ViewModelTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
