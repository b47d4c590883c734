/*
 * Abstract data-binding base for the comment_item layout, exposing one RichTextFormatView and a
 * bindable UserComment. Content is pushed through the abstract setContent rather than a field, so
 * a subclass decides how the string reaches the view.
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
import io.swit.base.database.model.UserComment;

public abstract class CommentItemBinding3 extends ViewDataBinding {

    @Bindable
    protected UserComment comment;
    public final RichTextFormatView richText;

    /**
     * Each subclass must implement this; how the string is rendered into richText is up to that
     * subclass.
     */
    public abstract void setContent(String str);

    protected CommentItemBinding3(Object obj, View view, RichTextFormatView richTextFormatView) {
        super(obj, view, 0);
        this.richText = richTextFormatView;
    }

    /**
     * Inflates without attaching to viewGroup and casts the result, which throws if the layout's
     * generated binding is not this type.
     */
    public static CommentItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (CommentItemBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.comment_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
