/*
 * Concrete data binding that shows the bound filter's name in a text view. The constructor maps
 * the root and the one tagged text view. setVariable stores the filter and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then
 * writes the name when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.UserFilter;

public final class UserFilterBinding extends FilterBinding {
    private long dirtyFlags;
    private final TextView nameText;

    public UserFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        // With no id map, both views are found by their binding tags, which puts the root at slot
        // 0 and the name view at slot 1.
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.nameText = (TextView) objs[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        UserFilter filter = this.mFilter;
        // A null filter leaves name null, so a full rebind before any filter is set passes null to
        // the text view.
        if ((dirtyFlags & ((long) 3)) != 0 && filter != null) {
            name = filter.getName();
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false and changes nothing.
        if (8 == variableId) {
            this.mFilter = (UserFilter) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
