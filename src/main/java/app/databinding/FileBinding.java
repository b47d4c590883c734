/*
 * Binds a single FileComponent, which is the root of its layout, to a BuilderFile and an
 * OnActionListener. Setting either variable marks a bit and requests a rebind. executeBindings
 * then passes both current values to BuilderViewKt.setBuildData together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.FileComponent;
import io.swit.base.customviews.builder.data.BuilderFile;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class FileBinding extends FileBuilderBinding  {

    public FileBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, so slot 0 is the root view itself, used as the component.
        super(bindingComponent, root, (FileComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fileComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, and the mask in executeBindings covers it along
                // with 0x1 for the file and 0x2 for the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave the flags unchanged.
        if (8 == variableId) {
            mBuilderFile = (BuilderFile) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            mActionListener = (OnActionListener) variable;
            synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuilderFile builderFileValue = mBuilderFile;
        OnActionListener actionListenerValue = mActionListener;
        // Any one bit triggers the call with both values. For example, setting only the listener
        // gives flags 0x2, which still reapplies the current file, possibly null.
        if ((dirtyFlags & 0x7L) != 0) {
            BuilderViewKt.setBuildData(this.fileComponent, builderFileValue, actionListenerValue);
        }
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
