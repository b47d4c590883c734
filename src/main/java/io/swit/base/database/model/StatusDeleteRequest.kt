/*
 * Binds a status ID, a project ID and a replacement status ID into a function that builds the API
 * call deleting that status.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class StatusDeleteRequest(private val statusID: String, private val prjID: String, private val alternativeStatusID: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(baseRepo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return baseRepo.apiService.deleteStatus(statusID, prjID, alternativeStatusID)
    }
}
