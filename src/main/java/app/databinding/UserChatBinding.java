/*
 * Abstract data-binding holder for a layout with one text view, plus a protected bindable
 * user-chat model field for subclasses. inflate creates it through the default binding component
 * and leaves it unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserChat;

public abstract class UserChatBinding extends ViewDataBinding {
    @Bindable
    protected UserChat mUserChat;
    public final TextView textView;

    protected UserChatBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static UserChatBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (UserChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_alert, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
