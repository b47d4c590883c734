/*
 * Abstract binding that exposes two side icons, a label, a value, a thumbnail and a badge, with no
 * bindable variables. Its inflate builds item_builder_header and attaches it to the given parent
 * straight away.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class
ImageGridBinding
 extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Arguments arrive in a different order from the field declarations. Each is stored under its
   * own name, so callers must follow this parameter order; swapping two views of the same type
   * would not be caught.
   */
  protected ImageGridBinding(Object _bindingComponent, View _root, ImageView leftIcon,
      ImageView rightIcon, TextView labelView, ImageView thumbView, TextView valueView,
      ImageView badgeView) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
    this.thumbView = thumbView;
    this.valueView = valueView;
    this.badgeView = badgeView;
  }

  /**
   * With true, a non-null root receives the layout as a child during inflation. Adding it to a
   * parent again throws IllegalStateException.
   */
  public static ImageGridBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ImageGridBinding>inflateInternal(
        inflater, R.layout.item_builder_header, root, true, DataBindingUtil.getDefaultComponent());
  }

}
