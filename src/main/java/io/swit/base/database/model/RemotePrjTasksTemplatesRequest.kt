/*
 * Builds the call that fetches a project's task template through the given repository's API
 * service, using the project ID fixed at construction.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class RemotePrjTasksTemplatesRequest(
    private val prjID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        return repo.apiService.getTaskTemplate(prjID)
    }
}
