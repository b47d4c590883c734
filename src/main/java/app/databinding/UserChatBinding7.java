/*
 * Data binding base for a user chat item that keeps one rich text content view and one bindable
 * user chat. inflate builds it from its layout through the default component, unattached.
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

public abstract class UserChatBinding7 extends ViewDataBinding {
  public final RichTextFormatView contentView;

  @Bindable
  protected UserChat mUserChat;

  /**
   * Only the content view is stored; super is given 0 observable local fields.
   */
  protected UserChatBinding7(Object _bindingComponent, View _root,
      RichTextFormatView contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  /**
   * The cast depends on that layout being compiled with this binding class.
   */
  public static UserChatBinding7 inflate(LayoutInflater inflater, ViewGroup root) {
    return (UserChatBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_s013, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
