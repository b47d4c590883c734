/*
 * Declares a data-binding holder for a project-category item whose only exposed view is a
 * ConstraintLayout. inflate builds it unattached from that item layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  /**
   * The root field here is a ConstraintLayout passed in separately from _root. The base class
   * keeps _root as the layout root.
   */
  protected ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.root = root;
  }

  public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ContainerBinding>inflateInternal(inflater, R.layout.item_select_project_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
