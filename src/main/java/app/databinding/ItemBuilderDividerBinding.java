/*
 * Binds a divider component to its builder data and an action listener. The root view itself is
 * the divider, taken from the single mapped slot. Setting either variable marks its own bit and
 * requests a rebind. executeBindings passes both values together to BuilderViewKt.setBuildData
 * whenever any bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.DividerComponent;
import io.swit.base.customviews.builder.data.BuilderDivider;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

/**
 * @see app.databinding.DividerBinding
 */
public final class ItemBuilderDividerBinding extends DividerBinding  {

    private long mDirtyFlags = -1L;

    public ItemBuilderDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (DividerComponent) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full refresh, beside bit 1 for the data and bit 2 for the
            // listener; mask 0x7 in executeBindings covers all three.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8: the divider data, 1: the action listener
        if (8 == variableId) {
            this.mDividerData = (BuilderDivider) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mActionListener = (OnActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a variable set during binding from being
            // dropped.
            mDirtyFlags = 0;
        }
        BuilderDivider dividerDataObj = this.mDividerData;
        OnActionListener actionListenerObj = this.mActionListener;
        // Both values are passed together even when only one changed. Either may be null if it was
        // never set.
        if ((dirtyFlags & 0x7L) != 0) {

            BuilderViewKt.setBuildData(this.dividerView, dividerDataObj, actionListenerObj);
        }
    }
}
