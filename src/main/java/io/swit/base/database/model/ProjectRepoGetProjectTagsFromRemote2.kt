/*
 * Builds the tag request for one project: given a repository, it asks that repository's API
 * service for the project's tags under the given workspace domain.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * @param wsDomain domain of workspace
 * @param prjID of project
 */
internal class ProjectRepoGetProjectTagsFromRemote2(
    private val wsDomain: String,
    private val prjID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<ProjectTag>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<ProjectTag>> =
        requestAsync.apiService.getProjectTags(wsDomain, prjID)
}
