/*
 * Abstract binding for the item_chat_content_mail layout. It exposes date, sender, title, body and
 * count TextViews and an avatar ImageView, with a bindable MailComponent that a subclass reads
 * when it binds. inflate builds it from that layout using the default binding component and
 * returns it unattached to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.MailComponent;

public abstract class MailComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView senderText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView avatar;

  /**
   * Null until a MailComponent is set; it is protected for subclass access.
   */
  @Bindable
  protected MailComponent mMailComponent;

  protected MailComponentBinding(Object _bindingComponent, View _root,
      TextView dateText, TextView senderText, TextView titleText, TextView bodyText,
      TextView countText, ImageView avatar) {
    // Zero observable local fields; the six view fields are assigned once here and never change.
    super(_bindingComponent, _root, 0);
    this.dateText = dateText;
    this.senderText = senderText;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.countText = countText;
    this.avatar = avatar;
  }

  @NonNull
  public static MailComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<MailComponentBinding>inflateInternal(inflater, R.layout.item_chat_content_mail, root, false, DataBindingUtil.getDefaultComponent());
  }
}
