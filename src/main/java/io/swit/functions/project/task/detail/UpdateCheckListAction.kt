/*
 * Given a ViewFlowEntity, sends this checklist item's task ID, checklist ID and contents to
 * checkListViewModel.updateCheckList.
 */
package io.swit.functions.project.task.detail

import app.databinding.CheckListUserBinding
import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.ViewFlowEntity

internal class UpdateCheckListAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val checkListUser: CheckListUser,
    private val binding: CheckListUserBinding
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        // A prjID of "mytask" is swapped for the fragment's projectId, and isCompleted is read
        // from the checkbox at call time as "1" or "0".
        fragment.checkListViewModel.updateCheckList(
            wsId = entity.wsID,
            prjID = if (entity.prjID == "mytask") fragment.projectId else entity.prjID,
            taskID = checkListUser.checkList.taskID,
            chkID = checkListUser.checkList.chkID,
            content = checkListUser.checkList.contents,
            isCompleted = if (binding.checkBox.isChecked) "1" else "0"
        )
    }
}
