/*
 * Concrete binding that shows a Workspace in two text views and a round workspace avatar.
 * setVariable stores the workspace and sets dirty bit 1, and invalidateAll sets bit 2. On either
 * bit, executeBindings reads the workspace's domain and name into the texts and hands the
 * workspace to the image adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.Workspace;

public final class WorkspaceBinding2 extends WorkspaceBinding {
    private long dirtyFlags = -1;

    public WorkspaceBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views, root included, are found through their binding
        // tags, which the constructor then clears.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private WorkspaceBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 3 hold the avatar and the two text
        // views.
        super(bindingComponent, root, (TextView)objects[3], (TextView)objects[2], (RoundWorkspaceView)objects[1]);
        this.name.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        this.slug.setTag(null);
        this.avatar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Workspace workspace = this.mWorkspace;
        // Masking with 3 runs the update when either bit is set. After setVariable the flags are
        // 1, and 1 & 3 = 1, so all three views are rebound.
        long l2 = l & 3;
        String wsDomain = null;
        String wsName;
        // A null workspace leaves both strings null, which empties the two text views, while the
        // image adapter still receives null.
        if (l2 != 0 && workspace != null) {
            wsName = workspace.getWsName();
            wsDomain = workspace.getWsDomain();
        } else {
            wsName = null;
        }
        if (l2 != 0) {
            TextViewBindingAdapter.setText(this.name, wsDomain);
            TextViewBindingAdapter.setText(this.slug, wsName);
            BindingAdapters.bindWorkspaceImage(this.avatar, workspace);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        if (8 == n) {
            this.mWorkspace = (Workspace)object;
            synchronized (this) {
                // ORing keeps a pending full-invalidation bit instead of replacing it.
                this.dirtyFlags |= 1L;
            }
            bl = true;
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }
}
