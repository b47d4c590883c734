package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the project browse request; archType is passed straight through as the service's archive
 * filter.
 */
internal class ProjectRepoBrowseProjects1(val wsId: String, val joinType: String, val archType: Boolean) : Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult<Project>>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult<Project>> {
        return requestAsync.apiService.getDefaultProject(wsId, joinType, archType)
    }

}
