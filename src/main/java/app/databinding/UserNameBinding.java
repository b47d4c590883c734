/*
 * Shows a User's name in a TextView that this class keeps itself as mboundView1, since
 * UserBinding6 receives no views. Four slots are mapped: the root, that text view, and a radio
 * button and a card view found by id, which are only type-checked. setVariable stores the user
 * under dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings reads
 * and clears the mask under a lock and writes the user's name, or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.User;

public final class UserNameBinding extends UserBinding6 {
    /**
     * Assigns slots 2 and 3 to the listed ids, leaving slot 1 for the name text view and slot 0
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Held here rather than in the parent, because the parent constructor takes only the component
     * and the root.
     */
    private final TextView mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(2131362337, 2);
        sViewsWithIds.put(2131363601, 3);
    }

    public UserNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The views bound only by id are not kept, but their types are still checked.
        AppCompatRadioButton radioButton = (AppCompatRadioButton) bindings[2];
        CardView cardView = (CardView) bindings[3];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Must be assigned before invalidateAll below, whose rebind writes to this view.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 8 return false without changing the stored user.
        if (8 != variableId) {
            return false;
        }
        this.user = (User) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String userUserName = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User User = this.user;
        // A null user, or a pass with neither bit set, leaves the name null; with a null user the
        // text below is still cleared.
        if (!((j & 3) == 0 || User == null)) {
            userUserName = User.getUserName();
        }
        if ((j & 3) != 0) {
            // Example: setVariable with a null user sets bit 1, and 1 & 3 is 1, so the view's text
            // is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, userUserName);
        }
    }
}
