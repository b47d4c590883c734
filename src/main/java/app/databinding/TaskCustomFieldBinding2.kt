/*
 * Binds a task custom field to a name label and a RecyclerView of its entries. Two inputs feed it:
 * the custom field (variable 8, bit 0x1) and a ViewHolderBindListener (variable 10, bit 0x2),
 * while invalidateAll sets 0x4. executeBindings uses masks to decide what to redo. The label
 * follows the field alone. The list adapter is rebuilt whenever either input changes or a full
 * refresh is pending, as long as both inputs are present.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TaskDetailAdapter
import app.binding.ViewHolderBindListener
import io.swit.base.database.model.TaskCustomFieldContent

class TaskCustomFieldBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : TaskCustomFieldBinding(bindingComponent, root, bindings[6] as ImageView?, bindings[2] as RecyclerView?, bindings[7] as ImageView?, bindings[4] as ConstraintLayout?, bindings[1] as TextView?) {
    /**
     * Bits: 0x1 custom field, 0x2 listener, 0x4 full refresh; the init block replaces the starting
     * -1 with 0x4.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * Also reached from setVariable for id 10; it ORs in bit 0x2, so a pending field change is
     * kept.
     */
    override fun setFieldValue(fieldValue: ViewHolderBindListener?) {
        this.fieldValue = fieldValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
        if (8 == variableId) {
            customField = variable as TaskCustomFieldContent?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else if (10 == variableId) {
            setFieldValue(variable as ViewHolderBindListener?)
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
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val `object` = this.customField
        val fieldValue = this.fieldValue
        var objectName: String? = null
        if ((dirtyFlags and 0x7L) != 0L) {
            // Mask 0x5 means a field change or a full refresh; a listener-only change (0x2) leaves
            // objectName null, and the label is not touched either.
            if ((dirtyFlags and 0x5L) != 0L) {
                if (`object` != null) {
                    objectName = `object`.name
                }
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // A new TaskDetailAdapter is built on every pass where both inputs are set; if either
            // is null, the list keeps its previous adapter. Example: setting only the listener
            // (flags 0x2) while a field is already bound rebuilds the list but not the label.
            if (`object` != null && fieldValue != null) {
                // Item animations are switched off for this list before the new adapter is set.
                optionList.setItemAnimator(null)
                val adapter = TaskDetailAdapter(fieldValue)
                // The list is submitted before setAdapter, so the adapter already holds taskDatas
                // when it is attached.
                adapter.submitList(`object`.taskDatas)
                optionList.setAdapter(adapter)
            }
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(labelView, objectName)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131365303, 3)
            sViewsWithIds.put(2131365681, 4)
            sViewsWithIds.put(2131361888, 5)
            sViewsWithIds.put(2131361959, 6)
            sViewsWithIds.put(2131363293, 7)
        }
    }

    init {
        this.optionList.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        this.labelView.setTag(null);
        setRootTag(root)
        invalidateAll()
    }
}
