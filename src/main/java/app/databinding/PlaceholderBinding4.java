/*
 * Abstract base binding that declares no variables and observes no fields, as the 0 passed to the
 * superclass shows; its static inflate builds the binding from
 * R.layout.item_file_member_header_select with the default binding component, without attaching it
 * to the parent.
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

public abstract class PlaceholderBinding4 extends ViewDataBinding {

  protected PlaceholderBinding4(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static PlaceholderBinding4 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root) {
    // inflateInternal picks the concrete binding for that layout, and the cast expects it to
    // extend this type.
    return (PlaceholderBinding4)inflateInternal(inflater, R.layout.item_file_member_header_select, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
