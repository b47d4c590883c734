/*
 * Builds a call that fetches the company user with the given ID from a BaseRepo's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class UserByIdRequest(
    private val userID: String
) : Function1<BaseRepo<AccountUserRepo.ApiService>, Call<SwitBaseResult<CompanyUserResult>>> {
    override fun invoke(value: BaseRepo<AccountUserRepo.ApiService>): Call<SwitBaseResult<CompanyUserResult>> {
        return value.apiService.getCompanyUser(userID)
    }
}
