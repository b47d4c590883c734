/*
 * Abstract binding for a workspace browse row: title, subtitle and count text views inside a
 * ConstraintLayout, with a bindable BrowseWorkspace. inflate builds item_workspace_browse detached
 * from its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.BrowseWorkspace;

public abstract class
WorkspaceItemBinding5
 extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  @Bindable
  protected BrowseWorkspace mWorkspace;

  /**
   * The parameter order (count, subtitle, title, root) differs from the field order. Each argument
   * lands in its same-named field, so swapping two text views would compile and show the wrong
   * text.
   */
  protected WorkspaceItemBinding5(Object _bindingComponent, View _root, TextView countView,
      TextView subtitleView, TextView titleView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Detached: root only supplies layout parameters, and the caller must add the returned view to a
   * parent.
   */
  public static WorkspaceItemBinding5 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<WorkspaceItemBinding5>inflateInternal(
        inflater, R.layout.item_workspace_browse, root, false, DataBindingUtil.getDefaultComponent());
  }

}
