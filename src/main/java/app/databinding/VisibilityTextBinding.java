/*
 * Binds an Integer count to an indicator. The root is visible only for a positive count, and the
 * count's text is shown in titleText. setVariable stores the value and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings reads and clears the flags under the lock and applies
 * visibility and text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VisibilityTextBinding extends IndicatorBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Five view IDs mapped to bindings slots 2 to 6. Slots 2, 4, 5 and 6 are passed to the
     * superclass, and slot 3 is not kept.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131362356, 2);
        idIndexMap.put(2131362585, 3);
        idIndexMap.put(2131362357, 4);
        idIndexMap.put(2131362358, 5);
        idIndexMap.put(2131362359, 6);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    public VisibilityTextBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private VisibilityTextBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The superclass gets an ImageView, three plain Views and the title at slot 1. Slot 0 is
        // the root ConstraintLayout stored below.
        super(bindingComponent, root,
                (ImageView) bindings[2]
                , (View) bindings[4]
                , (View) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[1]
                );
        // this.root is the layout at bindings[0], while setRootTag below receives the
        // constructor's root parameter.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable 8 is the only one accepted. A null Integer is stored as is.
        if (8 == variableId) {
            this.indicatorValue = (Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer indicatorValue = this.indicatorValue;
        int indicatorValueVisibility = 0;
        String indicatorValueVisibilityText = null;
        boolean boxStringIndicatorValueInt0 = false;

        // Runs on a value change (0x1) or after invalidateAll (0x2), and computes both outputs
        // from the same value.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into 0, so null, 0 and negative values all give false.
            boxStringIndicatorValueInt0 = ViewDataBinding.safeUnbox(indicatorValue) > 0;
            // The text is null only when the value is null. For 0 the text is "0", even though the
            // root becomes invisible.
            if (indicatorValue != null) {
                indicatorValueVisibilityText = indicatorValue.toString();
            }
            if(boxStringIndicatorValueInt0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // INVISIBLE keeps the root's space in the layout. For example, 3 gives VISIBLE with
            // "3", and -2 gives INVISIBLE with "-2".
            indicatorValueVisibility = (boxStringIndicatorValueInt0) ? (View.VISIBLE) : (View.INVISIBLE);
        }

        // Visibility is applied to the root, so it hides or shows every child with it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(indicatorValueVisibility);
            TextViewBindingAdapter.setText(this.titleText, indicatorValueVisibilityText);
        }
    }
}
