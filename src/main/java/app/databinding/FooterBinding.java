/*
 * Gives typed access to the FooterComponent in the footer layout. It also declares two bindable
 * variables, an action listener and the footer data, which the binding reads.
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

import io.swit.base.customviews.builder.component.FooterComponent;
import io.swit.base.customviews.builder.data.BuilderFooter;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class FooterBinding extends ViewDataBinding {

  @NonNull
  public final FooterComponent footerView;

  @Bindable
  protected OnActionListener mActionListener;

  @Bindable
  protected BuilderFooter mFooter;

  protected FooterBinding(Object _bindingComponent, View _root,
      FooterComponent footerView) {
    super(_bindingComponent, _root, 0);
    this.footerView = footerView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return (FooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.footer, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
