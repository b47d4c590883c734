/*
 * Abstract data binding for the simple header layout, holding a bindable text value and the text
 * view that shows it. Inflate returns the binding built for that layout.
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

public abstract class LabelBindingBase extends ViewDataBinding {
   @NonNull
   public final TextView textView;
   @Nullable
   @Bindable
   protected String text;

   protected LabelBindingBase(Object bindingComponent, View root, TextView textView) {
      super(bindingComponent, root, 0);
      this.textView = textView;
   }

   @NonNull
   public static LabelBindingBase inflate(LayoutInflater inflater, ViewGroup parent) {
      // The root is not attached, and the parent only provides layout params.
      return (LabelBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_header, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
