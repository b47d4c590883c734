/*
 * Gives typed access to the title, subtitle and detail text views of an approval item layout and
 * carries the ApprovalComponent it shows. inflate builds the layout through the data binding
 * runtime and casts the result to this abstract type.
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

import io.swit.base.database.model.ApprovalComponent;

public abstract class ApprovalComponentBinding extends ViewDataBinding {
    public final TextView detailView;
    @Bindable
    protected ApprovalComponent approvalComponent;
    public final TextView subtitleView;
    public final TextView titleView;

    protected ApprovalComponentBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.detailView = textView3;
    }

    public static ApprovalComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToParent false the view is not added to viewGroup, so the caller must add
        // getRoot() to a parent itself.
        return (ApprovalComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_content_approval, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
