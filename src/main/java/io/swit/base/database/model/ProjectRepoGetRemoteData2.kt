package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Returns a call building the project list request for this workspace and current user.
 */
fun getRemoteData2(wsID: String): BaseRepo<ProjectRepo.ApiService>.() -> b_2<SwitBaseResult<ProjectResult>> {
    return { getApiService().getNewProjectList(wsID, User.getCurrentUserID()) }
}
