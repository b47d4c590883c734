/*
 * Abstract data binding for item_rich_quote_md that exposes a MarkdownTextView and holds a
 * rich-text block as a bindable variable.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.MarkdownTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class MarkdownBinding2 extends ViewDataBinding {

    public final MarkdownTextView markdownView;
    @Bindable
    protected RichTextFormatView.RichBlock mRichText;

    protected MarkdownBinding2(Object _bindingComponent, View _root, MarkdownTextView markdownView) {
        super(_bindingComponent, _root, 0);
        this.markdownView = markdownView;
    }

    @NonNull
    public static MarkdownBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching to root; the runtime returns the generated subclass, which
        // makes the cast valid.
        return (MarkdownBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_quote_md, root, false, DataBindingUtil.getDefaultComponent());
    }
}
