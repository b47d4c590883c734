package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.DatePickComponent;
import io.swit.base.customviews.builder.data.BuilderDatePicker;
import io.swit.base.customviews.builder.listener.OnActionListener;

/**
 * Binding base for a date picker row; both the listener and the builder are bindable variables set
 * from outside.
 */
public abstract class DatePickBinding extends ViewDataBinding {
  public final DatePickComponent picker;

  @Bindable
  protected OnActionListener mListener;

  @Bindable
  protected BuilderDatePicker mBuilder;

  protected DatePickBinding(Object _bindingComponent, View _root,
      DatePickComponent picker) {
    super(_bindingComponent, _root, 0);
    this.picker = picker;
  }

  public static DatePickBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The root is passed only for layout params; attachToParent is false, so the caller attaches
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_container_date_picker, root, false, DataBindingUtil.getDefaultComponent());
  }
}
