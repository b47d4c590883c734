/*
 * Abstract base for a rich-text item layout. It holds the bindable rich block and inflates the
 * layout through the data-binding library, which returns the concrete binding.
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

import io.swit.base.customviews.markdown.RichTextFormatView;

public abstract class RichTextFormBinding extends ViewDataBinding {
  @Bindable
  protected RichTextFormatView.RichBlock mRichText;

  protected RichTextFormBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static RichTextFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is false and the default component is used. The cast needs the layout to be
    // bound to this type.
    return (RichTextFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_ctx_img, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
