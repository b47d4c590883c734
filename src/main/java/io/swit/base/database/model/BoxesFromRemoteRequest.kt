/*
 * Function object that takes a workspace repository and builds the Retrofit call fetching the
 * boxes of the workspace ID captured at construction.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

internal class BoxesFromRemoteRequest(private val wsID: String) : Lambda<Call<SwitBaseResult<BoxResult>>>(1),
    (BaseRepo<WorkspaceRepo.ApiService>) -> Call<SwitBaseResult<BoxResult>> {
    /**
     * Only builds the call; executing it is left to the caller.
     */
    override fun invoke(repo: BaseRepo<WorkspaceRepo.ApiService>): Call<SwitBaseResult<BoxResult>> =
        repo.apiService.getBoxes(wsID)
}
