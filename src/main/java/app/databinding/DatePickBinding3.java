/*
 * Declares the abstract binding for a builder date picker item: one DatePickComponent view and two
 * bindable variables, an OnActionListener and a BuilderDatePicker, which are left for a subclass
 * to apply. inflate creates it from item_builder_date_picker without attaching it to the parent.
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

import io.swit.base.customviews.builder.component.DatePickComponent;
import io.swit.base.customviews.builder.data.BuilderDatePicker;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class DatePickBinding3 extends ViewDataBinding {
  @NonNull
  public final DatePickComponent pickerView;

  @Bindable
  protected OnActionListener actionListener;

  @Bindable
  protected BuilderDatePicker datePicker;

  protected DatePickBinding3(Object _bindingComponent, View _root,
      DatePickComponent pickerView) {
    // The zero means ViewDataBinding tracks no observable fields here.
    super(_bindingComponent, _root, 0);
    this.pickerView = pickerView;
  }

  @NonNull
  public static DatePickBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<DatePickBinding3>inflateInternal(inflater, R.layout.item_builder_date_picker, root, false, DataBindingUtil.getDefaultComponent());
  }
}
