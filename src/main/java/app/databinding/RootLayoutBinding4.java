package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AssetItemBinding6 (a user-asset row whose variable binds no view): the row's inner layout
 * (slot 1), the one view its subclass hands up.
 */
public abstract class RootLayoutBinding4 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected RootLayoutBinding4(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
