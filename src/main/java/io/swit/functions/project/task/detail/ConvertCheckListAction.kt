package io.swit.functions.project.task.detail

import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.ViewFlowEntity

/**
 * checkListUser must be a CheckListUser. The cast on taskID also smart-casts it for chkID.
 */
class ConvertCheckListAction(private val fragment: OverviewInTaskDetailFragment, private val checkListUser: Any): Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        fragment.checkListViewModel.convertCheckList(
            viewFlow.wsID,
            // "mytask" is not a real project, so the fragment's own project ID is used
            if (viewFlow.prjID == "mytask") fragment.projectId else viewFlow.prjID,
            (checkListUser as CheckListUser).checkList.taskID,
            checkListUser.checkList.chkID
        )
    }
}
