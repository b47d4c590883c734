/*
 * Abstract data binding for the item_rich_md layout with a single MarkdownTextView and one
 * bindable RichTextFormatView.RichBlock that holds the content.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.MarkdownTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class MarkdownBinding extends ViewDataBinding {
    @NonNull
    public final MarkdownTextView markdownView;

    @Bindable
    protected RichTextFormatView.RichBlock mContent;

    protected MarkdownBinding(Object _bindingComponent, View _root,
            MarkdownTextView markdownView) {
        super(_bindingComponent, _root, 0);
        this.markdownView = markdownView;
    }

    @NonNull
    public static MarkdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false returns the root unattached, with parent used only for layout parameters.
        return ViewDataBinding.<MarkdownBinding>inflateInternal(inflater, R.layout.item_rich_md, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
