package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the delete request for one project; the response is typed as a project result.
 */
internal class ProjectRepoDeleteProject2(val wsDomain: String, val prjID: String) : Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult<Project>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult<Project>> {
        return requestAsync.apiService.deleteProject(wsDomain, prjID)
    }
}
