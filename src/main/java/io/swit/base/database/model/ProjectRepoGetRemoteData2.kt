/*
 * Builds the request block that, run on a BaseRepo's apiService, calls getNewProjectList with the
 * workspace and current user's ID.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

fun getRemoteData2(wsID: String): BaseRepo<ProjectRepo.ApiService>.() -> Call<SwitBaseResult<ProjectResult>> {
    return { apiService.getNewProjectList(wsID, User.getCurrentUserID()) }
}
