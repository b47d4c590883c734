/*
 * Builds a call that asks the API's multi-user info endpoint for the given user ID, without
 * executing it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class UserByIdMentionRequest(
    private val userID: String
) : Function1<BaseRepo<AccountUserRepo.ApiService>, Call<SwitBaseResult<AccountUserResult>>> {
    override fun invoke(value: BaseRepo<AccountUserRepo.ApiService>): Call<SwitBaseResult<AccountUserResult>> {
        return value.apiService.getMultiUserInfo(userID)
    }
}
