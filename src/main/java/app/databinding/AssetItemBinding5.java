/*
 * Abstract data-binding holder for a layout that shows one Asset. The static inflate builds it
 * through the default binding component, and subclasses apply the protected Asset to the views.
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

import io.swit.base.database.model.Asset;

public abstract class AssetItemBinding5 extends ViewDataBinding {
  @Bindable
  protected Asset asset;

  @NonNull
  public static AssetItemBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is false, so root only supplies layout params, and the caller must add the
    // returned root view to a parent itself.
    return (AssetItemBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_feedback_attachment, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  protected AssetItemBinding5(@Nullable Object _bindingComponent, @NonNull View _root) {
    super(_bindingComponent, _root, 0);
  }
}
