/*
 * Holds an inflated rich-text section item: one RichSectionTextView and a bindable
 * RichTextFormatView.RichBlock that a concrete subclass renders into it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichSectionBinding extends ViewDataBinding {
    @Bindable
    protected RichTextFormatView.RichBlock richTextFormat;
    public final RichSectionTextView sectionText;

    protected RichSectionBinding(Object obj, View view, RichSectionTextView richSectionTextView) {
        super(obj, view, 0);
        this.sectionText = richSectionTextView;
    }

    public static RichSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is returned unattached, so the caller must add the root to parent; parent only
        // supplies layout params.
        return (RichSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_system, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
