/*
 * Abstract data-binding holder for a layout bound to a single String. inflate creates it from the
 * layout without attaching it, and subclasses apply the text to the views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding6 extends ViewDataBinding {
  @Bindable
  protected String text;

  @NonNull
  public static TextItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is false, so root only provides layout params, and the caller adds the view to
    // its parent.
    return (TextItemBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_select_member_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  protected TextItemBinding6(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
  }
}
