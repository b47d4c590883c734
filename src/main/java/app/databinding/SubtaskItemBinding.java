/*
 * Binds one SubtaskHierarchy into a subtask row. setVariable stores the subtask, marks it dirty
 * and schedules a rebind; executeBindings then writes the subtask's task title into the subtitle
 * text view. Bit 0x1 means the subtask changed and bit 0x2 means invalidateAll ran, and either one
 * causes the title to be rewritten. The layout's views fill a six-slot array, with the subtitle at
 * slot 1.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.SubtaskHierarchy;

public final class SubtaskItemBinding extends SubtaskHierarchyBinding  {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 has no entry here because the subtitle view is found by its binding tag, not by
        // ID. That is why the constructor clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endArrow, 2);
        sViewsWithIds.put(R.id.arrowBarrier, 3);
        sViewsWithIds.put(R.id.endBarrier, 4);
        sViewsWithIds.put(R.id.statusResource, 5);
    }

    public SubtaskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SubtaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to SubtaskHierarchyBinding in its parameter order, which differs from slot
        // order. Each cast throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        Barrier endBarrier = (Barrier) bindings[4];
        // Both bound views have their tags cleared once mapping is done. setRootTag then stores
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated BR id of the bound variable
        if (8 == variableId) {
            // A null subtask is allowed; executeBindings then leaves the title null and sets that
            // on the text view.
            this.mSubtask = (SubtaskHierarchy) variable;
            synchronized(this) {
                // OR keeps a pending 0x2 from invalidateAll, so both causes survive until the next
                // bind.
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners on this binding that property 8 changed.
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
        // The flags are copied and cleared under the lock, so a change arriving during binding
        // sets them again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hierarchyGetTaskTitle = null;
        SubtaskHierarchy hierarchy = this.mSubtask;

        // 0x3 covers both bits. After setVariable alone the flags are 0x1, and after invalidateAll
        // they are 0x2. Either way the AND with 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (hierarchy != null) {
                    // read hierarchy.getTaskTitle()
                    hierarchyGetTaskTitle = hierarchy.getTaskTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.subtitleText, hierarchyGetTaskTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
