/*
 * Abstract binding for the item_approval_search_history_empty layout, which has no bound views or
 * variables. inflate builds it through the default binding component and does not attach it to the
 * given parent.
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

public abstract class BaseLayoutBinding extends ViewDataBinding {
  protected BaseLayoutBinding(Object _bindingComponent, View _root) {
    // The zero passed here is the count of observable local fields, so this binding has none to
    // watch.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.item_approval_search_history_empty, root, false, DataBindingUtil.getDefaultComponent());
  }
}
