/*
 * Abstract data binding for the item_rich_act_button layout. It exposes no child views and holds
 * one bindable RichTextFormatView.RichBlock, which a subclass applies to the views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextFormatBinding extends ViewDataBinding {

    @Bindable
    protected RichTextFormatView.RichBlock richTextFormat;

    protected RichTextFormatBinding(Object bindingObject, View root) {
        super(bindingObject, root, 0);
    }

    public static RichTextFormatBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The root is not attached here; the caller adds it to the parent.
        return (RichTextFormatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_act_button, root, false, DataBindingUtil.getDefaultComponent());
    }
}
