package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the request that converts one project in the given workspace domain to private.
 */
internal class ProjectRepoConvertToPrivateProject1(val wsDomain: String, val prjID: String) : Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult> {
        return requestAsync.apiService.convertToPrivateProject(wsDomain, prjID)
    }

}
