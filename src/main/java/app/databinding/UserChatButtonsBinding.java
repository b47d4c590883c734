/*
 * Gives typed access to the two SwitButton views of R.layout.item_chat_system_welcome and carries
 * a bindable UserChat; inflate returns the binding with its root not yet attached to parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.UserChat;

public abstract class UserChatButtonsBinding extends ViewDataBinding {
    public final SwitButton firstButton;
    public final SwitButton secondButton;
    /**
     * userChat is null until assigned, and this class declares no getter or setter for it, so only
     * subclasses or this package can reach it.
     */
    @Bindable
    protected UserChat userChat;

    protected UserChatButtonsBinding(Object obj, View view, SwitButton firstButton, SwitButton secondButton) {
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static UserChatButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_welcome, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
