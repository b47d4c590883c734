/*
 * Function object that, given a repository, builds the manager-transfer Call from the workspace,
 * project and user IDs captured at construction.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

internal class TransferManagershipRequest(private val wsDomain: String,
                                          private val prjID: String,
                                          private val userID: String) : Lambda<Call<SwitBaseResult<Any>>>(1), Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Any>>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // Only builds the Call; executing or enqueuing it is left to the caller.
        return requestAsync.apiService.transferManagership(wsDomain, prjID, userID)
    }
}
