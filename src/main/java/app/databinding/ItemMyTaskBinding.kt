/*
 * Binds one task row. The base binding holds a TaskWithFolder, and its SimpleTask data is spread
 * across the status label, the assignee avatars and counters, the title, the dates and the labels.
 * setVariable and invalidateAll set bits in mDirtyFlags under the binding's lock and then ask for
 * a rebind. executeBindings later takes and clears those bits, reads the task once and pushes each
 * field through TaskBindingAdapters or TextViewBindingAdapter. The secondary constructor runs
 * mapBindings before delegating, so the base class and the init block both receive the same view
 * array.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.R
import app.dialog.UiHelper
import app.sydabex.TaskBindingAdapters
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskStatus
import io.swit.base.database.model.TaskWithFolder

// The bound views are looked up once and shared by the super call and the init block
class ItemMyTaskBinding private constructor(bindingComponent: DataBindingComponent?, root0: View, bindings: Array<Any?>) : TaskItemBinding5(bindingComponent, root0, bindings[16] as View, bindings[2] as TextView, bindings[5] as View, bindings[15] as TextView, bindings[7] as TextView, bindings[10] as RoundProfileView, bindings[14] as RoundProfileView, bindings[11] as RoundProfileView, bindings[8] as FrameLayout, bindings[13] as RoundProfileView, bindings[3] as TextView, bindings[1] as TextView, bindings[12] as RoundProfileView, bindings[6] as TextView) {
    /**
     * Bit 0x1 means the task variable changed and bit 0x2 means a full invalidation. The starting
     * value -1 has every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private var mDirtyFlags = -1L
    /**
     * The views in array slots 4 and 9 are kept here rather than in the base class; they receive
     * the subtask label and the assignee overflow count.
     */
    private val mStatusLabel: TextView
    private val mAssigneesView: TextView

    /**
     * mapBindings walks root0 and fills an array of 23 slots, placing tagged views at their index
     * and the ids in sViewsWithIds at their mapped slot; the private constructor then casts each
     * slot to its expected type.
     */
    constructor(bindingComponent: DataBindingComponent?, root0: View) : this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 23, null, sViewsWithIds))

    init {
        // Tags are cleared on the root and on every bound view so that setRootTag below can tag
        // the root with this binding. Each !! fails with a NullPointerException if the base class
        // holds no such view.
        root!!.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mStatusLabel = bindings[4] as TextView
        mStatusLabel.tag = null
        mAssigneesView = bindings[9] as TextView
        mAssigneesView.tag = null
        titleView!!.tag = null
        dividerView!!.tag = null
        subtitleView!!.tag = null
        detailView!!.tag = null
        avatarView!!.tag = null
        ownerAvatarView!!.tag = null
        assigneeAvatarView!!.tag = null
        badgeFrame!!.tag = null
        memberAvatarView!!.tag = null
        dueDateView!!.tag = null
        priorityView!!.tag = null
        folderAvatarView!!.tag = null
        folderNameView!!.tag = null
        setRootTag(root0)
        // Marks the whole binding dirty, so the first executeBindings fills every view even if no
        // task is ever set.
        invalidateAll()
    }

    /**
     * Reads mDirtyFlags under the same lock used by setVariable and executeBindings; any nonzero
     * value means a rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because executeBindings treats both bits the same way
            // through its mask of 3.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 8 is accepted; any other id returns false so the caller knows this
            // layout has no such variable.
            8 -> {
                this.task = variable as TaskWithFolder?
                synchronized(this) {
                    // OR keeps any invalidation bit already pending; for example, flags of 0x2
                    // become 0x3, and executeBindings still rebinds only once.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dueDateStatus: TaskStatus? = null
        var task: SimpleTask? = null
        var priority: String? = null
        var taskTitle: String? = null
        var assignees: List<String>? = null
        // The flags are read and reset to zero in one locked step, so a setVariable call that
        // arrives during this pass sets fresh bits and triggers another rebind instead of being
        // lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val messagingFolder = this.task
        // Mask 3 covers both the task bit and the invalidation bit. For example, after
        // invalidateAll the flags are 2, and 2 and 3 gives 2, so every view is refreshed from the
        // current task.
        val dirtyFlags2 = dirtyFlags and 3
        var viewVisible = false
        if (dirtyFlags2 != 0L) {
            // A null TaskWithFolder or null data leaves every derived value null and viewVisible
            // false, so the adapters receive nulls and the label takes its non-subtask text and
            // background.
            task = if (messagingFolder != null) messagingFolder.data else null
            if (task != null) {
                taskTitle = task.taskTitle
                dueDateStatus = task.status
                assignees = task.assignees
                viewVisible = task.isSub
                priority = task.priority
            } else {
                taskTitle = null
                dueDateStatus = null
                assignees = null
                priority = null
            }
        } else {
            taskTitle = null
            task = null
            dueDateStatus = null
            assignees = null
            priority = null
        }
        if (dirtyFlags2 != 0L) {
            // Adapters receive the whole SimpleTask when they read several fields and a single
            // value otherwise. The same assignees list feeds five avatar slots, the overflow count
            // and the more badge.
            TaskBindingAdapters.setTaskDoneVisibility(this.root, task)
            // Label text and background depend on whether the task is a subtask
            val view = this.mStatusLabel
            val isSub: Boolean? = viewVisible
            if (isSub != null) {
                val text = if (isSub) {
                    view.context.getString(2132019742)
                } else {
                    view.context.getString(2132019774)
                }
                val background = if (isSub) 2131230953 else 2131230954
                view.text = text
                view.setBackgroundResource(background)
            }
            TaskBindingAdapters.setOverflowCount(this.mAssigneesView, assignees)
            TaskBindingAdapters.setPriorityWithSize(this.titleView, priority, null)
            TaskBindingAdapters.setSpaceVisibility(this.dividerView, task)
            TaskBindingAdapters.setSubtaskCount(this.subtitleView, task)
            TaskBindingAdapters.setDate(this.detailView, task)
            TaskBindingAdapters.bindFifthUser(this.avatarView, assignees)
            TaskBindingAdapters.bindFirstUser(this.ownerAvatarView, assignees)
            TaskBindingAdapters.bindFourthUser(this.assigneeAvatarView, assignees)
            TaskBindingAdapters.setMoreVisibility(this.badgeFrame, assignees)
            TaskBindingAdapters.bindSecondUser(this.memberAvatarView, assignees)
            // dueDateView gets two adapters: first the tint from the status, then the task-status
            // adapter with the whole task.
            TaskBindingAdapters.setBackgroundTint(this.dueDateView, dueDateStatus)
            TaskBindingAdapters.setTaskStatus(this.dueDateView, task)
            TaskBindingAdapters.setTemplateLabel(this.priorityView, task)
            TaskBindingAdapters.bindThirdUser(this.folderAvatarView, assignees)
            // folderNameView first receives the title text and then the strike setting, which
            // reads the whole task.
            TextViewBindingAdapter.setText(this.folderNameView, taskTitle)
            TaskBindingAdapters.setTaskTitleStrike(this.folderNameView, task)
        }
    }

    companion object {
        /**
         * Maps six layout ids to array slots 17 to 22 for mapBindings; these slots are neither
         * passed to the base class nor bound in executeBindings.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            ItemMyTaskBinding.sViewsWithIds.put(R.id.centerGuidline, 17)
            ItemMyTaskBinding.sViewsWithIds.put(2131365570, 18)
            ItemMyTaskBinding.sViewsWithIds.put(2131366117, 19)
            ItemMyTaskBinding.sViewsWithIds.put(2131365540, 20)
            ItemMyTaskBinding.sViewsWithIds.put(R.id.avatarsGroup, 21)
            ItemMyTaskBinding.sViewsWithIds.put(R.id.badges, 22)
        }
    }
}
