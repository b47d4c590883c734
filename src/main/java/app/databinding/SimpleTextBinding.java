/*
 * Abstract binding for one TextView with a bindable string. inflate builds item_select_year
 * without attaching it to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class
SimpleTextBinding
 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  @Bindable
  protected String mText;

  /**
   * Zero observed fields: the string is a plain input, not an observable.
   */
  protected SimpleTextBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  /**
   * Detached: root only supplies layout parameters, and the caller adds the view.
   */
  public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<SimpleTextBinding>inflateInternal(
        inflater, R.layout.item_select_year, root, false, DataBindingUtil.getDefaultComponent());
  }

}
