/*
 * Abstract data-binding base for one chat item. It holds the bindable UserChat and the
 * RichSectionTextView that displays its content.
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
import io.swit.base.database.model.UserChat;

public abstract class UserChatBinding8 extends ViewDataBinding {
    public final RichSectionTextView contentView;
    @Bindable
    protected UserChat userChat;

    protected UserChatBinding8(Object obj, View view, RichSectionTextView richSectionTextView) {
        super(obj, view, 0);
        this.contentView = richSectionTextView;
    }

    public static UserChatBinding8 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root to a parent itself.
        return (UserChatBinding8) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_chat_system_s016, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
