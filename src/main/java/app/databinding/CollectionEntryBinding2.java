/*
 * Feeds a BuilderCollectionEntry and an OnActionListener into a single CollenctionEntryComponent
 * view through BuilderViewKt.setBuildData. setVariable stores either value, sets its own bit in
 * mDirtyFlags (1 for the entry, 2 for the listener) and requests a rebind, while invalidateAll
 * sets bit 4. executeBindings takes and clears the mask under a lock, then pushes both current
 * values whenever any of the three bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.CollenctionEntryComponent;
import io.swit.base.customviews.builder.data.BuilderCollectionEntry;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class CollectionEntryBinding2 extends CollectionEntryBinding {
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CollectionEntryBinding2(DataBindingComponent bindingComponent, View root) {
        // The bindings array has a single slot, and slot 0 is taken as the component, so the root
        // view must be a CollenctionEntryComponent or the cast fails.
        super(bindingComponent, root, (CollenctionEntryComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.component.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 8 carries the entry and id 1 the listener; any other id returns false without
        // touching the mask.
        if (8 == variableId) {
            this.mEntry = (BuilderCollectionEntry) variable;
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
        BuilderCollectionEntry Entry = this.mEntry;
        OnActionListener ActionListener = this.mActionListener;
        // Mask 7 covers bits 1, 2 and 4. For example, setting only the listener leaves 2, and 2 &
        // 7 is non-zero, so setBuildData runs with whatever entry is already stored, which may
        // still be null.
        if ((j & 7) != 0) {
            BuilderViewKt.setBuildData(this.component, Entry, ActionListener);
        }
    }
}
