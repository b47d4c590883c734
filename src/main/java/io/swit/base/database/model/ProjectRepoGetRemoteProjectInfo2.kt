package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Returns a call building the detail request for one project in a workspace.
 */
fun getRemoteProjectInfo2(wsID: String, prjID: String): BaseRepo<ProjectRepo.ApiService>.() -> b_2<SwitBaseResult<Project>> {
    return { getApiService().getProjectDetail(wsID, prjID) }
}
