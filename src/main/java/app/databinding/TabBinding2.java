/*
 * Pushes a BuilderTabs value and an OnActionListener into one TabComponent view by way of
 * BuilderViewKt.setBuildData. setVariable stores each value with its own dirty bit, 1 for the tabs
 * and 2 for the listener, and invalidateAll sets bit 4; each path requests a rebind.
 * executeBindings swaps the mask to zero under a lock and calls setBuildData with both current
 * values if any bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TabComponent;
import io.swit.base.customviews.builder.data.BuilderTabs;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class TabBinding2 extends TabBinding {
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TabBinding2(DataBindingComponent bindingComponent, View root) {
        // The single mapped slot is the root, cast to TabComponent, so the layout's root view must
        // be that component.
        super(bindingComponent, root, (TabComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.tabComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is separate from the per-variable bits, so a full invalidation passes the mask
            // test with 7 even before any variable is set.
            this.mDirtyFlags = 4L;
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
        // Id 8 takes the tabs and id 1 the listener; other ids return false and leave the mask
        // unchanged.
        if (8 == variableId) {
            this.mTabs = (BuilderTabs) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (1 != variableId) {
            return false;
        } else {
            this.mActionListener = (OnActionListener) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BuilderTabs Tabs = this.mTabs;
        OnActionListener ActionListener = this.mActionListener;
        // Example: invalidateAll gives 4, and 4 & 7 is 4, so the component is bound even while
        // both values are still null.
        if ((j & 7) != 0) {
            BuilderViewKt.setBuildData(this.tabComponent, Tabs, ActionListener);
        }
    }
}
