/*
 * Abstract data binding for the item_chat_system_s008 layout. It holds a RichSectionTextView and a
 * bindable UserChat that a subclass renders into it. inflate creates the binding with the default
 * component.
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

public abstract class UserChatBinding5 extends ViewDataBinding {

    public final RichSectionTextView sectionText;

    @Bindable
    protected UserChat userChat;

    protected UserChatBinding5(Object bindingObject, View root, RichSectionTextView sectionText) {
        super(bindingObject, root, 0);
        this.sectionText = sectionText;
    }

    public static UserChatBinding5 inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the root is used only to build layout params, and the caller
        // must add the view.
        return (UserChatBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_s008, root, false, DataBindingUtil.getDefaultComponent());
    }
}
