/*
 * Holds an inflated approval-template row: its root view, one check box and a bindable
 * ApprovalTemplate that a concrete subclass turns into view state. Callers create it through
 * inflate and supply the template afterwards.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ApprovalTemplate;

public abstract class ApprovalTemplateItemBinding extends ViewDataBinding {
    /**
     * Stays null until a template is stored; the subclass reads it when it rebinds.
     */
    @Bindable
    protected ApprovalTemplate approvalTemplate;
    public final AppCompatCheckBox checkBox;

    protected ApprovalTemplateItemBinding(Object obj, View view, AppCompatCheckBox appCompatCheckBox) {
        // The zero is the count of observed local fields, so no field-change callbacks come from
        // this binding.
        super(obj, view, 0);
        this.checkBox = appCompatCheckBox;
    }

    public static ApprovalTemplateItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated with attachToParent false, so parent only supplies layout params and
        // the caller must add the root to it.
        return (ApprovalTemplateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_template_check, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
