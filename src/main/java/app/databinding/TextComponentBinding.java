/*
 * Binding for a layout whose two inner views, a TextComponent in slot 2 and a LinearLayout in slot
 * 1, are found through viewIndexMap and handed to the base class; it binds no data. invalidateAll
 * sets bit 1 so hasPendingBindings reports true until the next executeBindings, which only clears
 * the flags. setVariable returns true for any id without storing anything, and onFieldChange
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextComponent;

public final class TextComponentBinding extends ComponentLayoutBinding {

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Both inner views are found by id rather than by binding tag, so they are listed here.
        viewIndexMap.put(2131365620, 1);
        viewIndexMap.put(2131365619, 2);
    }

    public TextComponentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private TextComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextComponent) bindings[2], (LinearLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            // Bit 1 is used because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
