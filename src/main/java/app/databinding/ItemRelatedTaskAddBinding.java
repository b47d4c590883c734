/*
 * Binds a related-task row from one UserRelatedTaskAdd variable, showing its user in the profile
 * view and its task title in the title view. setVariable with id 8 stores the item, sets dirty bit
 * 1 and requests a rebind. invalidateAll sets bit 2, and executeBindings applies both views
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Task;
import io.swit.base.database.model.User;
import io.swit.base.database.model.UserRelatedTaskAdd;

public final class ItemRelatedTaskAddBinding extends RoundProfileBinding {

    private static final SparseIntArray sViewsWithIds;
    private long pendingBits;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox in slot 3 is found by id; the profile view, title and root come from
        // binding tags.
        sViewsWithIds.put(2131362569, 3);
    }

    public ItemRelatedTaskAddBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ItemRelatedTaskAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RoundProfileView) bindings[2],
                (TextView) bindings[1]);
        pendingBits = -1L;
        AppCompatCheckBox statusIcon = (AppCompatCheckBox) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        profileView.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingBits;
            // The bits are taken and cleared under the lock, so a setVariable that arrives during
            // the pass sets fresh bits for another pass.
            pendingBits = 0L;
        }
        UserRelatedTaskAdd userRelatedTaskAdd = this.mTask;
        Task task = null;
        User user = null;
        String taskTaskTitle = null;
        // With no item, both user and title stay null and are still passed on, so the views are
        // rebound with null rather than left stale.
        if ((flags & 3L) != 0L) {
            if (userRelatedTaskAdd != null) {
                task = userRelatedTaskAdd.getTask();
                user = userRelatedTaskAdd.getUser();
            }
            // An item with a null task still binds its user, while the title becomes null.
            if (task != null)
                taskTaskTitle = task.getTaskTitle();
        }
        if ((flags & 3L) != 0L) {
            ProfileBindingAdaptersKt.bindUser(profileView, user);
            TextViewBindingAdapter.setText(titleView, taskTaskTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBits != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 alone satisfies mask 3, so a full pass follows.
            pendingBits = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false and leaves the item unchanged.
        if (8 == variableId) {
            this.mTask = (UserRelatedTaskAdd) variable;
            synchronized (this) {
                pendingBits |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
