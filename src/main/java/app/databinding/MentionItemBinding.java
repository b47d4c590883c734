/*
 * Holds the name, avatar and label views of the item_mention_anchor layout and two bindable
 * values, a MentionBaseData and an int maxCount, whose setters are left abstract for a subclass to
 * implement.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.MentionBaseData;

public abstract class MentionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final RoundProfileView avatarView;

  @NonNull
  public final TextView labelView;

  @Bindable
  protected MentionBaseData mention;

  @Bindable
  protected int maxCount;

  /**
   * Takes the three views as already found in the inflated layout and passes zero local fields, so
   * no objects are observed.
   */
  protected MentionItemBinding(Object _bindingComponent, View _root,
      TextView nameView, RoundProfileView avatarView, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.labelView = labelView;
  }

  public abstract void setMention(@Nullable MentionBaseData mention);

  public abstract void setMaxCount(int maxCount);

  /**
   * Inflates item_mention_anchor detached from root, which only supplies layout parameters, with
   * the default binding component.
   */
  @NonNull
  public static MentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<MentionItemBinding>inflateInternal(inflater, R.layout.item_mention_anchor, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
