/*
 * Returns a lambda that builds the setUserRole Call for one user in a workspace domain, with role
 * passed as given.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun transferUserRoleCall(
    wsDomain: String,
    userId: String,
    role: String
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<UserTransferRoleResult>> = {
    it.apiService.setUserRole(wsDomain, userId, role)
}
