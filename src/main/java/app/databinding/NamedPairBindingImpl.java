/*
 * Shows the second element of a bound string pair in a label. setVariable stores the pair, sets
 * the 0x1 dirty bit and requests a rebind. executeBindings takes and clears the flags under lock
 * and, when the pair changed or everything is invalidated (0x2), writes the label.
 */
package app.databinding;

import android.view.View;

import kotlin.Pair;

public final class NamedPairBindingImpl extends PairLabelBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views without binding expressions are found by resource id into slots 2 and 3; slot
        // 0 is the root and slot 1 the label.
        sViewsWithIds.put(2131362562, 2);
        sViewsWithIds.put(2131362557, 3);
    }
    private long mDirtyFlags = -1L;

    public NamedPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NamedPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 8 is the id of the bound pair variable
        if (8 == variableId) {
            // The raw cast accepts any Pair; executeBindings treats it as a pair of strings.
            this.mPair = (Pair) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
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
        Pair<java.lang.String, java.lang.String> pair = mPair;
        java.lang.String pairValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only the second element is shown; the first is never read. For the pair (a, b)
                // the label reads b, and a null pair sets the label to null text.
                if (pair != null) {
                    pairValue = pair.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, pairValue);
        }
    }
}
