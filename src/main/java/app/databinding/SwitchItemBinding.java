/*
 * Binds a row whose one exposed view is a SwitButton handed to the SwitchButtonBinding superclass.
 * The public constructor maps three slots, the root and two keyed views, and passes the array on
 * so super receives the button; the root tag is then cleared, the binding stored on the root and a
 * full pass scheduled, which only clears the dirty bits since nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitButton;

public final class SwitchItemBinding extends SwitchButtonBinding {
    private static final SparseIntArray sIncludedViews;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        // Keys are view ids and values 1 and 2 are their slots, with the root in slot 0.
        sparseIntArray.put(2131362902, 1);
        sIncludedViews.put(2131365256, 2);
    }

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sIncludedViews));
    }

    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitButton) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        if (8 == localFieldId) {
            // A non-null value that is not a String throws ClassCastException here.
            String type = (String) object;
            return true;
        }
        return false;
    }
}
