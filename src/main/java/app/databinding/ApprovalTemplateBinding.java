/*
 * Holds the title view of the approval-change-template item layout and the ApprovalTemplate it is
 * bound to, while a subclass supplies the binding logic.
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

import io.swit.base.database.model.ApprovalTemplate;

public abstract class ApprovalTemplateBinding extends ViewDataBinding {

    /**
     * Inflates the layout without attaching it to root, so the caller adds the returned view
     * itself and root only supplies layout parameters.
     */
    public static ApprovalTemplateBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ApprovalTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_change_template, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final TextView title;
    @Bindable
    protected ApprovalTemplate mApprovalTemplate;

    protected ApprovalTemplateBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
