/*
 * Binds each row of the subtask hierarchy sheet: it labels the row by depth, marks the current
 * level, and on tap either just closes the sheet, leaves for the project level, or opens the
 * chosen ancestor task after trimming the view model's task history. It reads depth, IDs and flow
 * state from the fragment and dismisses the shared dialog after each tap.
 */
package io.swit.functions.project.task.detail

import app.adapter.SubtaskHierarchyAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SubtaskHierarchyBinding
import dialog.FlowNavigator
import app.utils.onClick
import io.swit.R
import io.swit.base.database.model.SubtaskHierarchy
import app.notification.util.putNotiType

class SubtaskDepthBinder internal constructor(private val fragment: TaskDetailFragment, private val dialog: BottomSheetDialog) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows of any other holder or item type, or without a binding, are left untouched.
        if (holder is SubtaskHierarchyAdapter.SubtaskViewHolder && _item is SubtaskHierarchy) {
            val binding = DataBindingUtil.getBinding<SubtaskHierarchyBinding>(holder.itemView)
            if (binding != null) {
                binding.rootLay.onClick {
                    // Tapping the level already on screen only closes the sheet.
                    if (_item.depth == fragment.currentDepth) {
                        dialog.dismiss()
                        return@onClick
                    }
                    // Depth 0 is the project level: open the project or close the screen
                    if (_item.depth == 0) {
                        if (fragment.viewFlowType == 5) {
                            val bundle = bundleOf(
                                "change_project" to "",
                                "open_project_detail" to fragment.projectId
                            )
                            bundle.putNotiType("prj")
                            // From a chat flow no activity is passed to the navigator; otherwise
                            // the fragment's activity is.
                            FlowNavigator.withFlow(
                                bundle,
                                fragment.workspaceID, wsID = fragment.taskId, type = 3,
                                from = if (fragment.flowSource == "chat") null else fragment.activity
                            )
                        } else {
                            fragment.activityTemplate?.finish()
                        }
                    } else {
                        if (fragment.taskDetailViewModel.taskIdHistory.isNotEmpty()) {
                            val lastIndex =
                                fragment.taskDetailViewModel.taskIdHistory.lastIndexOf(_item.taskID)
                            // Drops the tapped task and every later entry from the history, e.g.
                            // [A, B, C, D] with C tapped leaves [A, B]; when the task is first
                            // (index 0) or absent (-1) the history stays as is.
                            if (lastIndex > 0) {
                                val list = arrayListOf<String>()
                                list.addAll(
                                    fragment.taskDetailViewModel.taskIdHistory.subList(
                                        0,
                                        lastIndex
                                    )
                                )
                                fragment.taskDetailViewModel.taskIdHistory = list
                            }
                        }
                        fragment.openTask(fragment.projectId, _item.taskID, changeFlow = true, false)
                    }
                    // Reached after every branch above, including after finishing the activity.
                    dialog.dismiss()
                }
                // Only the row whose depth equals the fragment's current depth shows the marker.
                binding.curTaskIv.isVisible = _item.depth == fragment.currentDepth
                if (_item.depth == 0) {
                    binding.titleText.text = fragment.getString(R.string.all_subtask)
                    binding.statusIcon.setImageResource(R.drawable.ic_task_subtask_abstract_24_regular)
                } else if (_item.depth == 1) {
                    binding.titleText.text = fragment.getString(R.string.action_subtask)
                    binding
                        .statusIcon
                        .setImageResource(R.drawable.ic_task_subtask_from_parent_24_regular)
                } else {
                    // From depth 2 on, the label shows depth minus one, so depth 3 reads as 2.
                    binding.titleText.text = fragment.getString(R.string.sub_subtask, _item.depth - 1)
                    binding.statusIcon.setImageResource(R.drawable.ic_task_reminder_24_regular)
                }
            }
        }
    }
}
