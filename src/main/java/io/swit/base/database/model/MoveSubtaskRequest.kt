/*
 * Captures the source and destination of a subtask move, plus four flags that choose which
 * attached data moves with it. Invoking it with a repository wraps these values in a
 * RequestMoveSubtask body and returns the unexecuted Retrofit Call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class MoveSubtaskRequest(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String,
    private val targetPrjID: String,
    private val targetTaskID: String,
    private val isContainAssignees: Boolean,
    private val isContainFollowers: Boolean,
    private val isContainChecklistOfAssignee: Boolean,
    private val isContainChecklistOfDueDate: Boolean
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskMoveResult>>> {

    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): Call<SwitBaseResult<TaskMoveResult>> {
        // targetPrjID and targetTaskID go into the body as toPrjID and toTaskID. After success,
        // moveSubtaskSuccess stores targetTaskID locally as the task's parentID. The four flags
        // are copied through unchanged.
        return requestAsync.apiService.requestMoveSubtask(
            RequestMoveSubtask(
                wsID = wsID,
                prjID = prjID,
                taskID = taskID,
                toPrjID = targetPrjID,
                toTaskID = targetTaskID,
                isContainAssignees = isContainAssignees,
                isContainFollowers = isContainFollowers,
                isContainChecklistOfAssignee = isContainChecklistOfAssignee,
                isContainChecklistOfDueDate = isContainChecklistOfDueDate
            )
        )
    }
}
