/*
 * Abstract data-binding base for the item_approval_template layout, holding one ImageView and a
 * bindable ApprovalTemplate. Instances come from inflate, which returns the generated concrete
 * subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ApprovalTemplate;

public abstract class ApprovalTemplateBinding3 extends ViewDataBinding {
    @Bindable
    protected ApprovalTemplate approvalTemplate;
    public final ImageView imageView;

    protected ApprovalTemplateBinding3(Object obj, View view, ImageView imageView2) {
        super(obj, view, 0);
        this.imageView = imageView2;
    }

    /**
     * Inflates with attachToParent false, so the caller adds the root to a parent itself. The cast
     * assumes the layout's generated binding extends this class.
     */
    public static ApprovalTemplateBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ApprovalTemplateBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_template, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
