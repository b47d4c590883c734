package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

/**
 * Builds the task data list call from a log ID, a project ID and an enabled flag, all fixed at
 * construction; the result's data type is left as Any.
 */
internal class TaskDataListRequest(
    private val logId: String,
    private val prjID: String,
    private val isEnabled: Boolean
): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.getTaskDataList(logId, prjID, isEnabled)
    }
}
