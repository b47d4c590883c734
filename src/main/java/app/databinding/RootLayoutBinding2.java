/*
 * Binding for the workspace filter header layout that exposes only its root ConstraintLayout.
 * inflate creates it detached from the given parent via the default binding component, so the
 * caller attaches getRoot() itself.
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

public abstract class RootLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected RootLayoutBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RootLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false; the parent is used only while inflating.
    return (RootLayoutBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_workspace_filter_header, root, false, DataBindingUtil.getDefaultComponent());
  }
}
