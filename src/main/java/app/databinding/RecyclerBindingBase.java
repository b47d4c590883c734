/*
 * Keeps the root constraint layout of an approval level row and provides an inflate helper for
 * item_approver_level. A local field count of 0 means no fields are observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Binding for an approval level row (item_approver_level) that holds a nested approver list; it
 * has no bindable variables.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected RecyclerBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public static RecyclerBindingBase inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Whether the row is attached to root is the caller's choice.
    return ViewDataBinding.<RecyclerBindingBase>inflateInternal(inflater,
        R.layout.item_approver_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
