/*
 * Binds a Pair of strings to a checkbox row. mapBindings fills three slots: the row layout at 0,
 * the label at 1, and at 2 the view whose id sViewsWithIds lists, read as a SwitCheckBox.
 * setVariable with id 8 stores the pair and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings writes the pair's second element to labelView when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitCheckBox;
import kotlin.Pair;

/**
 * Binds a Pair to a checkbox row. Only the pair's second value is shown, as the label; the
 * checkbox is referenced but no data is bound to it here.
 */
public final class CheckBoxBinding
        extends StringMapBinding {

    /**
     * The one listed view id is sent to slot 2, the slot the constructor reads as the checkbox.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( 2131362534, 2 );
    }

    private long mDirtyFlags;
    /**
     * Held by this class, not the superclass, and written only by executeBindings.
     */
    private final TextView labelView;
    public CheckBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  final View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 3, null,
                CheckBoxBinding.sViewsWithIds));
    }
    private CheckBoxBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,  Object[] bindings) {
        this(bindingComponent, root,  (ConstraintLayout) bindings[0],  (TextView) bindings[1],
                (SwitCheckBox) bindings[2]);
    }
    private CheckBoxBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,  androidx.constraintlayout.widget.ConstraintLayout checkboxLayout,  TextView labelView,  SwitCheckBox valueCheckBox) {
        // The superclass receives the row layout alone; the label is stored below.
        super(bindingComponent, root, checkboxLayout);
        this.mDirtyFlags = (-1);
        this.labelView = labelView;
        // Tags are cleared only after the views are held, and setRootTag then ties this binding to
        // the root.
        this.labelView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bit 1 with bit 2; both lead to the same label update.
            mDirtyFlags = (2);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Ids other than 8 return false and leave the stored pair as it was.
        if (8 == variableId) {
            // Unchecked cast: a non-Pair throws ClassCastException here, while a Pair with other
            // element types fails only when getSecond is read as a String.
            this.stringMap = (Pair<String, String>) variable;
            synchronized(this) {
                mDirtyFlags |= (1);
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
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
        java.lang.String stringMapSecond = null;
         Pair<String, String> StringMap = this.stringMap;

        // Runs when bit 1 or bit 2 is set; a null pair passes null and leaves the label without
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (StringMap != null) {
                stringMapSecond = StringMap.getSecond();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, stringMapSecond);
        }
    }
}
