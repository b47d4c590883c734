/*
 * Returns a lambda that builds the project-members Call from a repo's API service, without running
 * it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun requestUsersInProjectCall(
    wsDomain: String,
    prjID: String
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<String>> = {
    it.apiService.requestUsersInProject(wsDomain, prjID)
}
