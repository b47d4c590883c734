/*
 * Abstract data-binding holder for a workspace row. It keeps a name TextView, a RoundWorkspaceView
 * avatar and a bindable Workspace variable. inflate() builds it from
 * R.layout.item_filter_check_workspace without attaching the root to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.Workspace;

public abstract class WorkspaceItemBinding2 extends ViewDataBinding
  {
  public final RoundWorkspaceView avatarView;
  
  public final TextView nameView;
  
  @Bindable
  protected Workspace workspace;
  
  /**
   * The TextView comes before the avatar in the parameter list, the reverse of field order, so
   * subclasses must pass them in this position. The 0 passed to super means no observable local
   * fields.
   */
  protected WorkspaceItemBinding2(Object paramObject, View paramView, TextView paramTextView, RoundWorkspaceView paramRoundWorkspaceView) {
    super(paramObject, paramView, 0);
    this.nameView = paramTextView;
    this.avatarView = paramRoundWorkspaceView;
  }
  
  public static WorkspaceItemBinding2 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
    return (WorkspaceItemBinding2)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_filter_check_workspace, paramViewGroup, false, DataBindingUtil.getDefaultComponent());
  }
}
