/*
 * Builds the Retrofit call that links channel chID to project prjID in the given workspace domain,
 * and returns it to the caller unexecuted.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Request class to link a channel to a project.
 */
class SetLinkChannelRequest(
    private val wsDomain: String,
    private val prjID: String,
    private val chID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.setLinkChannel(wsDomain, prjID, chID)
    }
}
