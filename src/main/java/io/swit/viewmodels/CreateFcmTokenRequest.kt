/*
 * Wraps an FCM token so that, when given a repository holding the user API service, it builds the
 * createFcmToken call without running it.
 */
package io.swit.viewmodels

import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.SwitBaseResult
import io.swit.base.database.model.UserRepo
import retrofit2.Call

internal class CreateFcmTokenRequest(
    private val token: String
) :
    (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(requestAsync: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.createFcmToken(token)
}
