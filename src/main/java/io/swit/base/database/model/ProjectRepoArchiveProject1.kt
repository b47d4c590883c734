/*
 * Builds the archive request: given a BaseRepo, returns the Call from its
 * apiService.archiveProject with wsDomain, prjID and archiveYN passed through unchanged, without
 * executing it.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoArchiveProject1(val wsDomain: String, val prjID: String, val archiveYN: String) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.archiveProject(wsDomain, prjID, archiveYN)
    }

}
