/*
 * Builds the call for one page of a task's history; seq is null on the first request and the last
 * entry's seq on each later one.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class RemoteTaskHistoriesRequest(
    private val wsDomain: String,
    private val prjID: String,
    private val taskID: String,
    private val seq: String?
): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskHistory>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskHistory>> {
        // The 100 here matches the count saveRemoteTaskHistories uses to decide whether more pages
        // follow.
        return repo.apiService.getTaskHistories(wsDomain, prjID, taskID, seq, 100)
    }
}
