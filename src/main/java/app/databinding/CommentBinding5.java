/*
 * Base binding for a comment entry holding an author text, a rich-text body, a RecyclerView for
 * replies and a Comment variable; it has no inflate helper, so a subclass builds it from an
 * existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;

public abstract class CommentBinding5 extends ViewDataBinding {
    public final TextView author;
    @Bindable
    protected Comment comment;
    public final RichTextFormatView content;
    public final RecyclerView replies;

    protected CommentBinding5(Object obj, View view, RichTextFormatView richTextFormatView, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.content = richTextFormatView;
        this.author = textView;
        this.replies = recyclerView;
    }
}
