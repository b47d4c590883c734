package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HeaderBinding4, a header layout with no variables whose views are only mapped by id.
 */
public abstract class HeaderLayoutBinding2 extends ViewDataBinding {
  protected HeaderLayoutBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
