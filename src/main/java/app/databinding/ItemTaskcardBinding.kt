/*
 * Binds a SimpleTask to a task card, delegating much of the per-view work to TaskBindingAdapters
 * and computing the visibility rules inline. The card shows icons for positive attachment, comment
 * and checklist counts, two assignee avatars, an icon for more than five assignees, the status
 * name with a tinted background, a label colour and the title text. setVariable with id 8 stores
 * mSimpleTask and sets bit 1, and invalidateAll sets bit 2. executeBindings rebinds the whole card
 * when either bit is set.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.sydabex.TaskBindingAdapters
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.SimpleTask

class ItemTaskcardBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SimpleTaskBinding3(
    bindingComponent, root, bindings[3] as ImageView, bindings[4] as ImageView, bindings[5] as ImageView, bindings[7] as TextView, bindings[8] as View, bindings[13] as View, bindings[16] as ConstraintLayout, bindings[1] as View, bindings[19] as TextView, bindings[11] as RoundProfileView, bindings[9] as ImageView, bindings[10] as RoundProfileView, bindings[2] as TextView, bindings[6] as TextView, bindings[18] as ImageView, bindings[14] as ConstraintLayout
) {
    /**
     * All bits set until init's invalidateAll narrows it to bit 2.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slot 12 is held locally; it receives the subtask count through setSubtaskCount.
     */
    private val mStatusView: TextView

    init {
        this.avatarView.tag = null
        this.nameIcon.tag = null
        this.actionIcon.tag = null
        this.titleView.tag = null
        this.divider.tag = null
        this.spacer.tag = null
        this.separatorView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mStatusView = bindings[12] as TextView
        mStatusView.tag = null
        ownerAvatar.tag = null
        statusIcon.tag = null
        teamAvatar.tag = null
        dateView.tag = null
        countView.tag = null
        rootContainer.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps 20 slots; sViewsWithIds adds the ids for slots 15 to 19.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds as SparseIntArray?))

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val taskItem = mSimpleTask
        var hideStatus = true
        var taskTitle: String? = null
        var checkListVisibility = 0
        var assetVisibility = 0
        var emptyIdVisibility = 0
        var taskColor: String? = null
        var assignees: List<String>? = null
        var commentVisibility = 0
        // With a null task every count stays 0 and taskID stays null, so the three count icons and
        // rootContainer all end up GONE.
        if ((dirtyFlags and 3L) != 0L) {
            var checkListAllCnt = 0
            var taskID: String? = null
            var assetCnt = 0
            var commentCnt = 0
            if (taskItem != null) {
                checkListAllCnt = taskItem.checkListAllCnt
                taskID = taskItem.taskID
                taskTitle = taskItem.taskTitle
                taskColor = taskItem.taskColor
                assignees = taskItem.assignees
                assetCnt = taskItem.assetCnt
                commentCnt = taskItem.commentCnt
            }
            // Each count shows its icon only when positive; e.g. commentCnt 3 makes nameIcon
            // VISIBLE, while 0 makes it GONE.
            val isTaskView = checkListAllCnt > 0
            val isAssetView = assetCnt > 0
            val isCommentView = commentCnt > 0
            // These bits (4 to 512) sit above mask 3, so they change no later test.
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = if (isTaskView) dirtyFlags or 8 else dirtyFlags or 4
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = if (isAssetView) dirtyFlags or 32 else dirtyFlags or 16
            }
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = if (isCommentView) dirtyFlags or 512 else dirtyFlags or 256
            }
            // A null taskID yields false here, the same as any ID that does not match, so
            // rootContainer is then GONE.
            val isTaskIdEmpty = taskID?.equals("") ?: false
            if ((dirtyFlags and 3L) != 0L) {
                dirtyFlags = if (isTaskIdEmpty) dirtyFlags or 128 else dirtyFlags or 64
            }
            checkListVisibility = if (isTaskView) View.VISIBLE else View.GONE
            assetVisibility = if (isAssetView) View.VISIBLE else View.GONE
            emptyIdVisibility = if (isTaskIdEmpty) View.VISIBLE else View.GONE
            commentVisibility = if (isCommentView) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 3L) != 0L) {
            this.avatarView.visibility = assetVisibility
            this.nameIcon.visibility = commentVisibility
            this.actionIcon.visibility = checkListVisibility
            TaskBindingAdapters.setDate(this.titleView, taskItem)
            // An assignee list that is empty or contains "unassign" counts as no assignees.
            // Example: no assignees and subtaskCount 2 keeps the divider VISIBLE; no assignees and
            // 0 subtasks makes it INVISIBLE.
            val hasAssignees = taskItem != null && !taskItem.assignees.contains("unassign") && !taskItem.assignees.isEmpty()
            val subtaskCount = taskItem?.subtaskCount ?: 0
            // keeps its space when the task has neither assignees nor subtasks
            this.divider.visibility = if (hasAssignees || subtaskCount != 0) View.VISIBLE else View.INVISIBLE
            TaskBindingAdapters.setTaskDoneVisibility(this.spacer, taskItem)
            TaskBindingAdapters.setTaskLabelColor(this.separatorView, taskColor)
            TaskBindingAdapters.setSubtaskCount(this.mStatusView, taskItem)
            TaskBindingAdapters.bindFirstUser(this.ownerAvatar, assignees)
            // statusIcon needs more than five assignees and no "unassign" entry: 6 names give
            // VISIBLE, 5 give GONE, and any list containing "unassign" gives GONE.
            val assigneeCount = assignees?.size ?: 0
            if (assigneeCount != 0 && !(assignees != null && assignees.contains("unassign"))) {
                this.statusIcon.visibility = if (assigneeCount > 5) View.VISIBLE else View.GONE
            } else {
                this.statusIcon.visibility = View.GONE
            }
            TaskBindingAdapters.bindSecondUser(this.teamAvatar, assignees)
            // With a null task this block is skipped, so dateView keeps whatever text, tint and
            // visibility it had before.
            if (taskItem != null) {
                // the status label is hidden for templates, backlog tasks and tasks without a defined status
                if (!taskItem.isTemplate && !taskItem.isBacklog && taskItem.status != null) {
                    val status = taskItem.status
                    if (status?.statusAttribute != "UNDEFINED_STATUS_ATTRIBUTE") {
                        hideStatus = false
                    }
                }
                // When the status is hidden but a count icon shows, INVISIBLE keeps its layout
                // space; with nothing to show it collapses to GONE. Example: a backlog task with 2
                // comments gets INVISIBLE, and a backlog task with no counts gets GONE.
                if (hideStatus && (taskItem.assetCnt > 0 || taskItem.commentCnt > 0 || taskItem.checkListAllCnt > 0)) {
                    this.dateView.visibility = View.INVISIBLE
                } else {
                    this.dateView.visibility = if (hideStatus) View.GONE else View.VISIBLE
                }
                // Text and tint are set even while the view is hidden; a null status gives an
                // empty name and passes null to getColorResource.
                this.dateView.text = taskItem.status?.statusName ?: ""
                this.dateView.backgroundTintList = ContextCompat.getColorStateList(this.dateView.context, TaskBindingAdapters.getColorResource(taskItem.status?.colorLabel))
            }
            TextViewBindingAdapter.setText(this.countView, taskTitle)
            TaskBindingAdapters.setTaskTitleStrike(this.countView, taskItem)
            this.rootContainer.visibility = emptyIdVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only id 8 is handled; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mSimpleTask = variable as SimpleTask?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
            return true
        }
        return false
    }

    /**
     * No observable fields are tracked, so edits inside a SimpleTask appear only after setVariable
     * is called again.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.labelLayout, 15)
            sViewsWithIds.put(R.id.profileLayout, 16)
            sViewsWithIds.put(R.id.taskDetailLayout, 17)
            sViewsWithIds.put(R.id.templeteRepeatIcon, 18)
            sViewsWithIds.put(R.id.teamAvatarImage, 19)
        }
    }
}
