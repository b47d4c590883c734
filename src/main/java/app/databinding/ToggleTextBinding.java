/*
 * Shows one of two string resources in valueText depending on a Boolean flag. setVariable with id
 * 8 sets bit 1 and invalidateAll sets bit 2. executeBindings chooses and writes the text whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ToggleTextBinding extends BooleanTextBinding {

    private long mDirtyFlags = -1L;

    public ToggleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root and valueText, both found by tag, so no viewIndexMap is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ToggleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean flag = this.flag;
        String text = null;
        // Mask 3 is the flag bit 1 plus the invalidate bit 2.
        long flagFlags = dirtyFlags & 3L;

        if (flagFlags != 0L) {
            // safeUnbox turns a null flag into false, so null shows the same text as false.
            boolean flagValue = ViewDataBinding.safeUnbox(flag);

            if (flagFlags != 0L) {
                dirtyFlags |= flagValue ? 8L : 4L;
            }

            // Strings come from valueText's resources: a true flag gives the first resource and a
            // false or null flag gives the second.
            text = flagValue ? valueText.getResources().getString(
                    2132019165) : valueText.getResources().getString(2132017516);
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(valueText, text);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (8 == variableId) {
            // The flag may be null; the binding pass handles that through safeUnbox.
            this.flag = (Boolean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
