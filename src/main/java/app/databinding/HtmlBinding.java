/*
 * Wraps the builder HTML item layout. It exposes the HTMLComponent view and holds two bindable
 * values, the BuilderHTML content and an OnActionListener, for the layout's bindings. inflate
 * creates the concrete binding through the default binding component without attaching it to the
 * parent.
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

import io.swit.base.customviews.builder.component.HTMLComponent;
import io.swit.base.customviews.builder.data.BuilderHTML;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class HtmlBinding extends ViewDataBinding {
  @NonNull
  public final HTMLComponent htmlView;

  @Bindable
  protected OnActionListener actionListener;

  @Bindable
  protected BuilderHTML html;

  protected HtmlBinding(Object _bindingComponent, View _root, HTMLComponent htmlView) {
    super(_bindingComponent, _root, 0);
    this.htmlView = htmlView;
  }

  @NonNull
  public static HtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The returned root is detached; the caller must add it to a parent.
    return (HtmlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_html, root, false, DataBindingUtil.getDefaultComponent());
  }
}
