/*
 * Declares the abstract data-binding base for the simple layout. It exposes the root
 * ConstraintLayout and a bindable int index, and inflate returns a concrete subclass built from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SimpleLayoutBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  @Bindable
  protected int mIndex;

  protected SimpleLayoutBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public static SimpleLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, so the caller adds the returned view.
    return ViewDataBinding.<SimpleLayoutBinding3>inflateInternal(inflater, R.layout.simple_layout, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
