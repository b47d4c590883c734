/*
 * Declares the abstract binding for a sub-header item: one TextView and a bindable String, with no
 * setter declared here. inflate builds it from item_sub_header without attaching it to the parent,
 * using the default binding component.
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

public abstract class StringItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected String text;

  protected StringItemBinding3(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static StringItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<StringItemBinding3>inflateInternal(inflater, R.layout.item_sub_header, root, false, DataBindingUtil.getDefaultComponent());
  }
}
