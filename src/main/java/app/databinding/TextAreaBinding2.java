/*
 * Binds a single text-area component to a model and an action listener, each held as a
 * data-binding variable. setVariable records which of the two changed as a dirty bit and requests
 * a rebind. executeBindings then passes both current values to the component in one setBuildData
 * call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextAreaComponent;
import io.swit.base.customviews.builder.data.BuilderTextArea;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class TextAreaBinding2 extends TextAreaBinding {
    /**
     * Bit 1 marks a new model, bit 2 a new listener and bit 4 a full invalidation. executeBindings
     * acts if any of the three is set (mask 7).
     */
    private long dirtyFlags;

    public TextAreaBinding2(DataBindingComponent component, View view) {
        // With one slot and no id map, mapBindings returns only the root view, which is cast to
        // the text-area component.
        super(component, view, (TextAreaComponent) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textArea.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 8 sets the model and id 1 sets the listener. Any other id returns false and
        // leaves the flags unchanged.
        if (8 == i) {
            this.mTextAreaModel = (BuilderTextArea) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (1 != i) {
            z = false;
        } else {
            this.mActionListener = (OnActionListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a setVariable that runs
            // concurrently sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        BuilderTextArea builderTextArea2 = this.mTextAreaModel;
        OnActionListener onActionListener2 = this.mActionListener;
        // For example, setting the model and then the listener before the rebind runs leaves the
        // flags at 3, so setBuildData runs once with both values.
        if ((j & 7) != 0) {
            BuilderViewKt.setBuildData(this.textArea, builderTextArea2, onActionListener2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
