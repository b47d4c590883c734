/*
 * Holds a project ID, a status ID and the previous status ID and, given a repository, builds the
 * move-status Retrofit call, passing them in that order.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class MoveStatusRequest(private val prjID: String,
                                 private val statusID: String,
                                 private val previousStatusID: String) :
    (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.moveStatus(prjID, statusID, previousStatusID)
    }
}
