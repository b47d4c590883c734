/*
 * Declares the base binding for a mention item layout: two text views plus a bindable
 * MentionBaseData that subclasses set through setMentionData. inflate builds the binding with the
 * default component and does not attach it to the given root.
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

import io.swit.base.database.model.MentionBaseData;

public abstract class MentionBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  /**
   * Protected, so only subclasses and this package can assign it. setMentionData is the public way
   * in.
   */
  @Bindable
  protected MentionBaseData mMentionData;

  protected MentionBaseBinding(Object _bindingComponent, View _root,
      TextView labelText, TextView nameText) {
    // The 0 passed up means this binding registers no observable fields.
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.nameText = nameText;
  }

  public abstract void setMentionData(@Nullable MentionBaseData mentionData);

  @NonNull
  public static MentionBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // With attachToRoot false, root only supplies layout params and may be null. The caller adds
    // the returned root view.
    return ViewDataBinding.<MentionBaseBinding>inflateInternal(inflater, R.layout.item_mention_etc, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
