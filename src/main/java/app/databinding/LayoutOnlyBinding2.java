/*
 * Abstract data-binding holder for a layout with no variables and no exposed views. inflate
 * creates it through the default binding component without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutOnlyBinding2 extends ViewDataBinding {
  @NonNull
  public static LayoutOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    return (LayoutOnlyBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_only, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  protected LayoutOnlyBinding2(@Nullable Object _bindingComponent, @NonNull View _root) {
    // Zero observable local fields are registered, since there is nothing to observe.
    super(_bindingComponent, _root, 0);
  }
}
