/*
 * Shows a UserTeam's name and shows the role view only when the team is the main department.
 * setVariable with id 8 sets bit 1, and invalidateAll sets bit 2. executeBindings refreshes both
 * views whenever either bit is set and leaves them untouched otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.UserTeam;

public final class TeamBinding2 extends UserTeamBinding {

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // One id without an expression is mapped to slot 3, an image that is not kept.
        viewIndexMap.put(2131362533, 3);
    }

    public TeamBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the two bound text views at 1 and 2, and the mapped image at
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private TeamBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes this.roleText and slot 1 this.nameText, in the base constructor's
        // order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        // mapped by id but not kept as a field
        ImageView boundView3 = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.roleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserTeam userTeam = mUserTeam;
        String teamName = null;
        // Mask 3 is the team bit 1 plus the invalidate bit 2.
        long teamFlags = dirtyFlags & 3L;
        int mainDeptVisibility = 0;

        if (teamFlags != 0L) {
            boolean mainDept;
            // A null team gives a null name and mainDept false, so the role view is hidden.
            if (userTeam != null) {
                mainDept = userTeam.isMainDept();
                teamName = userTeam.getTeamName();
            } else {
                teamName = null;
                mainDept = false;
            }

            if (teamFlags != 0L) {
                dirtyFlags |= mainDept ? 8L : 4L;
            }

            // VISIBLE only for the main department; otherwise GONE, so the view takes no layout
            // space.
            mainDeptVisibility = mainDept ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Visibility and text are always written together because they share one mask.
            this.roleText.setVisibility(mainDeptVisibility);
            TextViewBindingAdapter.setText(this.nameText, teamName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            // Only variable id 8 is accepted; any other id returns false.
            mUserTeam = (UserTeam) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
