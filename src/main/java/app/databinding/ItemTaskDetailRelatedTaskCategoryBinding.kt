/*
 * Shows a related-task category as one title line. A known column id is replaced by its localized
 * label; otherwise the category's own name is used. The item count is then appended in
 * parentheses. setVariable stores the category and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the bits under the lock before writing titleView.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.utils.TextFormatter
import io.swit.base.database.model.RelateTaskCategory

/**
 * The views are mapped in init from the constructor's parameters, and only titleView is kept as a
 * field.
 */
class ItemTaskDetailRelatedTaskCategoryBinding(
    bindingComponent: DataBindingComponent?,
    root: View
) :
    RelateTaskCategoryBinding(bindingComponent, root) {
    private var mDirtyFlags = -1L
    private val titleView: TextView

    init {
        // Three slots are mapped: slot 2 is located by R.id.task_type_color_view, and slot 0 is
        // the root layout.
        val bindings =
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        val avatarView = bindings[2] as ImageView
        val layout = bindings[0] as ConstraintLayout
        layout.tag = null
        titleView = bindings[1] as TextView
        titleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mRelateTaskCategory = value as RelateTaskCategory?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val relateTaskCategory = mRelateTaskCategory
        if (dirtyFlags and 0x3L != 0L) {
            // A null category writes nothing, so titleView keeps whatever text it showed before.
            if (relateTaskCategory != null) {
                val context = titleView.context
                // For example, colName "Done" with size 4 and no label entry for its colID gives
                // "Done(4)". With an entry, the looked-up string replaces the name and the same
                // "(4)" suffix follows.
                if (TextFormatter.taskLabelResIds.containsKey(relateTaskCategory.colID)) {
                    titleView.text = (context.getString(TextFormatter.taskLabelResIds[relateTaskCategory.colID]!!)
                            + "(" + relateTaskCategory.size + ")")
                } else {
                    titleView.text = (relateTaskCategory.colName
                            + "(" + relateTaskCategory.size + ")")
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the pending bits with 0x2, which the 0x3 test in executeBindings
            // accepts.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.task_type_color_view, 2)
        }
    }
}
