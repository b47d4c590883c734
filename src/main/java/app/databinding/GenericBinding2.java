/*
 * Abstract base binding that keeps no view references and declares no variables; both constructors
 * only hand the binding component and root to ViewDataBinding with zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding2 extends ViewDataBinding {
  public GenericBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  // The field count and view arguments are accepted but not kept.
  public GenericBinding2(Object _bindingComponent, View _root, int localFieldCount,
      TextView firstText, ImageView icon, TextView secondText, ConstraintLayout layout,
      TextView thirdText) {
    // The 0 passed here applies whatever localFieldCount the caller supplies.
    super(_bindingComponent, _root, 0);
  }
}
