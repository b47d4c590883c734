/*
 * Data binding base for an interactive image item. It keeps one image component view and two
 * bindable values: the image data and an action listener. inflate builds it from its layout
 * through the default binding component, unattached.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InteractiveImageComponent;
import io.swit.base.customviews.builder.data.BuilderInteractiveImage;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class InteractiveImageBinding extends ViewDataBinding {
  public final InteractiveImageComponent imageComponent;

  @Bindable
  protected OnActionListener mActionListener;

  @Bindable
  protected BuilderInteractiveImage mImage;

  /**
   * Only the image component view is stored; super receives 0 observable local fields.
   */
  protected InteractiveImageBinding(Object _bindingComponent, View _root,
      InteractiveImageComponent imageComponent) {
    super(_bindingComponent, _root, 0);
    this.imageComponent = imageComponent;
  }

  public static InteractiveImageBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (InteractiveImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_interactive_image, root,
        false, DataBindingUtil.getDefaultComponent());
  }
}
