/*
 * Builds the convert-to-private request: returns the Call from apiService.convertToPrivateProject
 * for wsDomain and prjID, without executing it; the caller decides when to run it.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoConvertToPrivateProject1(val wsDomain: String, val prjID: String) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.convertToPrivateProject(wsDomain, prjID)
    }

}
