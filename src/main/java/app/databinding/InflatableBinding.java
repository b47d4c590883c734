/*
 * Abstract data binding for the inflatable layout that exposes no views or variables; inflate
 * creates it through the default component and leaves it unattached.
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

public abstract class InflatableBinding extends ViewDataBinding {
  /**
   * Zero local fields means this binding observes nothing.
   */
  protected InflatableBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static InflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<InflatableBinding>inflateInternal(inflater, R.layout.inflatable, root, false, DataBindingUtil.getDefaultComponent());
  }

}
