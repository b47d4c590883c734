/*
 * Declares a data-binding holder for a comment skeleton made of four included bindings. inflate
 * builds it unattached through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuadButtonBinding extends ViewDataBinding {
  public final EmptyBaseBinding first;

  public final EmptyBaseBinding second;

  public final EmptyBaseBinding third;

  public final EmptyBaseBinding fourth;

  protected QuadButtonBinding(Object _bindingComponent, View _root,
      EmptyBaseBinding first, EmptyBaseBinding second, EmptyBaseBinding third,
      EmptyBaseBinding fourth) {
    // 4 is the number of local fields the base class tracks, here equal to the number of included
    // bindings.
    super(_bindingComponent, _root, 4);
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * root supplies layout parameters only, so the caller attaches the result.
   */
  public static QuadButtonBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<QuadButtonBinding>inflateInternal(inflater, R.layout.item_comment_empty_skeleton, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
