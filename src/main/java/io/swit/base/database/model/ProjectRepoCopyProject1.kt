/*
 * Builds the project-copy request: returns the Call from apiService.copyProject with the
 * ProjectCopyBody passed as given, left unexecuted for the caller.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

internal class ProjectRepoCopyProject1(val projectCopyBody: ProjectCopyBody) : Function1<BaseRepo<ProjectRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return requestAsync.apiService.copyProject(projectCopyBody)
    }

}
