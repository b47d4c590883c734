/*
 * Returns a lambda that builds the setUserStatus Call for one user in a workspace domain, with
 * status passed as given.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun transferUserActiveCall(
    wsDomain: String,
    userId: String,
    status: String
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<UserTransferStatusResult>> = {
    it.apiService.setUserStatus(wsDomain, userId, status)
}
