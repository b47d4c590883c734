/*
 * Captures a task's destination project and column, plus four flags that choose which attached
 * data moves with it. Invoking it with a repository builds a RequestMoveTask body and returns the
 * unexecuted Retrofit Call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class MoveTaskRequest(
    private val taskID: String,
    private val targetPrjID: String,
    private val targetColID: String,
    private val isContainAssignees: Boolean,
    private val isContainFollowers: Boolean,
    private val isContainChecklistOfAssignee: Boolean,
    private val isContainChecklistOfDueDate: Boolean
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskMoveResult?>?>?> {

    /**
     * Unlike MoveSubtaskRequest, this sends no workspace or source project. The returned Call, its
     * result and its payload are all declared nullable.
     */
    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): Call<SwitBaseResult<TaskMoveResult?>?>? {
        return requestAsync.apiService.requestMoveTask(
            RequestMoveTask(
                taskID = taskID,
                targetPrjID = targetPrjID,
                targetColID = targetColID,
                isContainAssignees = isContainAssignees,
                isContainFollowers = isContainFollowers,
                isContainChecklistOfAssignee = isContainChecklistOfAssignee,
                isContainChecklistOfDueDate = isContainChecklistOfDueDate
            )
        )
    }
}
