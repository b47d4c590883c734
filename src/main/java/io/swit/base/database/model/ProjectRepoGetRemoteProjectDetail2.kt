/*
 * Builds a request block that fetches one project's detail by workspace and project ID.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

fun getRemoteProjectDetail2(wsID: String, prjID: String): BaseRepo<ProjectRepo.ApiService>.() -> Call<SwitBaseResult<Project>> {
    return { apiService.getProjectDetail(wsID, prjID) }
}
