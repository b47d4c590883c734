/*
 * Abstract data binding for the root_layout layout. It exposes its root ConstraintLayout as
 * rootLayout, observes no fields, and is created by inflate through the default component without
 * attaching to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected RootLayoutBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RootLayoutBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The caller must add the returned root to the parent, since attachToParent is false.
    return ViewDataBinding.<RootLayoutBinding3>inflateInternal(inflater, R.layout.root_layout, root, false, DataBindingUtil.getDefaultComponent());
  }

}
