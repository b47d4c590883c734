/*
 * Wraps a single RichTextFormatView together with a bindable UserChat. inflate builds the layout
 * through the data binding runtime, casts the result to this abstract type and leaves it detached
 * from viewGroup.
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
import io.swit.base.database.model.UserChat;

public abstract class RichTextBinding extends ViewDataBinding {
    public final RichTextFormatView contentView;
    @Bindable
    protected UserChat userChat;

    protected RichTextBinding(Object obj, View view, RichTextFormatView richTextFormatView) {
        // Zero tells the base class that it observes no fields of this binding.
        super(obj, view, 0);
        this.contentView = richTextFormatView;
    }

    public static RichTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (RichTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_system_mention_fail, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
