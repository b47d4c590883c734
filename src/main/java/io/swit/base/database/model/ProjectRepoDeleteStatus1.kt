package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * delete a status
 * @param prjID id of project
 * @param statusID id of the status to delete
 */
internal class ProjectRepoDeleteStatus1(
    private val prjID: String,
    private val statusID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    /**
     * Only builds the call for this project and status; running it and handling the result is left
     * to the caller.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.deleteStatus(prjID, statusID)
}
