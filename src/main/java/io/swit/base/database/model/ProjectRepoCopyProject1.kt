package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the project copy request; the body is sent as given, with no checks here.
 */
internal class ProjectRepoCopyProject1(val projectCopyBody: ProjectCopyBody) : Function1<BaseRepo<ProjectRepo.ApiService>, b_2<SwitBaseResult>> {
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): b_2<SwitBaseResult> {
        return requestAsync.apiService.copyProject(projectCopyBody)
    }

}
