/*
 * Shows an approval attached to a task across three TextViews. titleView gets a resource label
 * followed by the formatted approval date, and subtitleView gets the requester's name and email in
 * a formatted string. dateView receives the approval's title. setVariable stores the
 * AttachedApproval and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears
 * the bits under the lock and rebinds when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import app.utils.DateHelper
import io.swit.base.database.model.AttachedApproval
import java.util.Date

/**
 * Slots 3, 2 and 1 become the title, subtitle and date views. Slot 4 is the icon located by id,
 * and slot 0 is the root layout.
 */
class ItemTaskRelatedApprovalBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    AttachedApprovalBinding(
        bindingComponent,
        root,
        bindings[3] as TextView,
        bindings[2] as TextView,
        bindings[1] as TextView
    ) {
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        val iconView = bindings[4] as ImageView
        titleView!!.tag = null
        subtitleView!!.tag = null
        dateView!!.tag = null
        val layout = bindings[0] as ConstraintLayout
        layout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            mAttachedApproval = value as AttachedApproval?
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
        val attachedApproval = mAttachedApproval
        // dateName holds the approval's title, and as the code assigns it, that value ends up in
        // dateView.
        var dateName: String? = null
        if (dirtyFlags and 0x3L != 0L) {
            if (attachedApproval != null) {
                dateName = attachedApproval.title
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            val titleView = this.titleView
            var stringDate: String
            // When the approval or the view is null, the title and subtitle are skipped and keep
            // their old text, while dateView below is still set to null.
            if (!(titleView == null || attachedApproval == null)) {
                // A missing approval date falls back to Date(), the current time, so the line then
                // shows the label followed by today's date in style 2.
                stringDate = titleView.context
                    .getString(2132017414) + " " +
                        DateHelper.formatDate(
                            titleView.context,
                            2, attachedApproval.date ?: Date()
                        )
                titleView.text = stringDate
            }
            val subtitleView = this.subtitleView
            if (!(subtitleView == null || attachedApproval == null)) {
                // The format string receives userName first and userEmail second as its two
                // arguments.
                stringDate = subtitleView.context.getString(
                    2132017413,
                    attachedApproval.userName,
                    attachedApproval.userEmail
                )
                subtitleView.text = stringDate
            }
            // With a null dateName, the adapter sets dateView's text to null, which leaves it
            // empty.
            TextViewBindingAdapter.setText(dateView, dateName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites the pending bits with 0x2, and the 0x3 test in executeBindings still
            // rebinds all three views.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        private val sIncludes = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.imageView2, 4)
        }
    }
}
