/*
 * Binds a group row from a Group and a search label. The group's user count goes into nameText in
 * parentheses, its name goes into countText, and bindKeyword then applies the label to countText.
 * Bits 1 and 2 mark label and group changes and bit 4 marks a full rebind. executeBindings clears
 * these bits under the lock before writing only the parts whose bits were set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.search.adapter.bindKeyword
import io.swit.base.database.model.Group

/**
 * Slot 2 becomes nameText and slot 1 becomes countText. Slot 3 comes from sViewsWithIds and is not
 * kept.
 */
class GroupItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    GroupBinding(bindingComponent, root, bindings[2] as TextView, bindings[1] as TextView) {
    /**
     * Bit 1 is the label, bit 2 the group and bit 4 a full rebind; invalidateAll in init replaces
     * the all-ones start value.
     */
    private var mDirtyFlags: Long = -1L

    init {
        nameText.setTag(null)
        countText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,
            root,
            4,
            null,
            sViewsWithIds)) {
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Id 9 sets the label and id 8 the group. Any other id returns false and leaves the flags
        // alone.
        if (9 == variableId) {
            this.mLabel = value as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(9)
            super.requestRebind()
        } else if (8 == variableId) {
            this.mGroup = value as Group?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(mLocalFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var bDynamicUtil: Long = 0
        synchronized(this) {
            bDynamicUtil = mDirtyFlags
            mDirtyFlags = 0
        }
        val label: String? = this.mLabel
        var postSpan: String? = null
        val group: Group? = this.mGroup
        // Both masks include bit 4, so a full rebind runs both the group part and the label part.
        val labelFlags = 5L and bDynamicUtil
        val groupFlags = bDynamicUtil and 6L
        if (groupFlags != 0L && group != null) {
            postSpan = group.grpName
        }
        if (groupFlags != 0L) {
            val userCountView = this.nameText
            // When a group change or full rebind happens while group is null, the count text is
            // left empty.
            val boundGroup: Group? = group
            if (userCountView != null) {
                // For example, a userCount of 12 shows "(12)".
                userCountView.setText(
                    if (boundGroup == null) "" else StringBuilder().append('(').append(boundGroup.userCount).append(')').toString()
                )
            }
            // The plain name is set first, and bindKeyword runs afterwards on the same view. On a
            // full rebind the label is therefore applied to the new name.
            TextViewBindingAdapter.setText(this.countText, postSpan)
        }
        if (labelFlags != 0L) {
            // A label change on its own reapplies the keyword to whatever text countText already
            // holds.
            bindKeyword(this.countText, label)
        }
    }

    companion object {
        /**
         * Maps one view id to slot 3, shared by all instances.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131364025, 3)
        }
    }
}
