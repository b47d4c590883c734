package io.swit.functions.project.task.detail

import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.ViewFlowEntity

class DeleteCheckListAction(private val fragment: OverviewInTaskDetailFragment, private val checkListUser: Any): Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        // Uses the same project ID swap and cast rule as ConvertCheckListAction.
        fragment.checkListViewModel.deleteCheckList(
            viewFlow.wsID,
            // "mytask" is not a real project, so the fragment's own project ID is used
            if (viewFlow.prjID == "mytask") fragment.projectId else viewFlow.prjID,
            (checkListUser as CheckListUser).checkList.taskID,
            checkListUser.checkList.chkID
        )
    }
}
