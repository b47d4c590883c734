/*
 * Shows one label as the argument of a formatted string in a row whose root is a ConstraintLayout.
 * setVariable stores the label and sets dirty bit 0x1, and invalidateAll replaces the flags with
 * 0x2; each then requests a rebind. executeBindings later copies and clears the flags and rewrites
 * the text if either bit is set. The flags are shared by the setters and the binding pass, so
 * every access to them is inside synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ItemCrossWorkspaceSearchEmptyBinding private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : LabelBinding2(bindingComponent, root, bindings[1] as TextView?) {
    /**
     * Bit 0x1 marks a new label and 0x2 a full refresh; the starting -1 is replaced by 0x2 when
     * the init block calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills a 4-slot array: slot 0 is the root, slot 1 is the label view handed to the
     * parent, and slots 2 and 3 are the ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 8 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        if (8 == variableId) {
            label = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock means a label set during the pass raises new
            // bits and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val label = this.label
        if ((dirtyFlags and 0x3L) != 0L) {
            // The label is passed as the format argument of string resource 2132020211 rather than
            // shown on its own. A null label is passed through to the formatter as is.
            labelView.setText(labelView.getContext().getString(2132020211, label))
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131363102, 2)
            sViewsWithIds.put(2131364857, 3)
        }
    }

    init {
        this.labelView.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        setRootTag(root)
        invalidateAll()
    }
}
