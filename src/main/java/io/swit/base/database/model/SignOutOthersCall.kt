/*
 * Returns a lambda that builds the signOutOthers Call from a repo, carrying the password and
 * device token.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun signOutOthersCall(
    password: String,
    deviceToken: String
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> = {
    it.apiService.signOutOthers(password, deviceToken)
}
