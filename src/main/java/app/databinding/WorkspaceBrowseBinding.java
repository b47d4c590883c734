/*
 * Binds a BrowseWorkspace to a row of three text views. setVariable stores the workspace and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the bits under the lock and
 * then writes the member count, name and owner. The count line is built in code rather than
 * through a binding adapter, and the count chooses between two string resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.BrowseWorkspace;

public final class WorkspaceBrowseBinding extends WorkspaceItemBinding5 {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id maps to slot 4, the RoundWorkspaceView, which has no binding expression and is found
    // only by id.
    sViewsWithIds.put(2131365660, 4);
  }

  private long mDirtyFlags = -1L;

  public WorkspaceBrowseBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0, three bound text views at 1 to 3, and the id-mapped view at 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WorkspaceBrowseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 1, 2 and 0 become countView, titleView, subtitleView and rootLayout in the
    // superclass, in that order.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1],
            (TextView) bindings[2], (ConstraintLayout) bindings[0]);
    RoundWorkspaceView wsImageView = ((RoundWorkspaceView) bindings[4]);
    this.countView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 8 stores the workspace; other ids return false and leave the flags as they are.
    if (8 == variableId) {
        mWorkspace = (BrowseWorkspace) variable;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    io.swit.base.database.model.BrowseWorkspace workspace = mWorkspace;
    java.lang.String wsNameViewAndroidTextWorkspaceWsName = null;
    // A null workspace gives a null name, so this.titleView is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
                if (workspace != null) {
                    // read workspace.wsName
                    wsNameViewAndroidTextWorkspaceWsName = workspace.getWsName();
                }
    }
    // Both dirty bits pass, so a new workspace (flags 1) and invalidateAll (flags 2) each rewrite
    // all three views.
    if ((dirtyFlags & 0x3L) != 0) {
        TextView userCntView = this.countView;
        // Count and owner are cleared when workspace is null.
        if (userCntView != null && workspace != null) {
            // userCnt alone picks the branch below.
            int userCnt = workspace.getUserCnt();
            // The text is " · " followed by one string. For userCnt 1 it is the resource without
            // arguments; otherwise it is a second resource formatted with the count, so userCnt 5
            // gives " · " plus that resource filled with 5, and 0 also takes the formatted branch.
            userCntView.setText(new StringBuilder(" \u00b7 ")
                    .append(userCnt == 1 ? userCntView.getContext().getString(2132018106)
                    : userCntView.getContext().getString(2132019130, Integer.valueOf(workspace.getUserCnt()))).toString());
        } else if (userCntView != null) {
            userCntView.setText(null);
        }
        TextViewBindingAdapter.setText(this.titleView, wsNameViewAndroidTextWorkspaceWsName);
        TextView ownerView = this.subtitleView;
        if (ownerView != null && workspace != null) {
            // The owner name is written as returned; no formatting is applied.
            ownerView.setText(workspace.getOwnerName());
        } else if (ownerView != null) {
            ownerView.setText(null);
        }
    }
  }
}
