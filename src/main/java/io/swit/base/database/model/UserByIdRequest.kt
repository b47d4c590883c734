package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

internal class UserByIdRequest(
    private val userID: String
) : Function1<BaseRepo<AccountUserRepo.ApiService>, b_2<SwitBaseResult<CompanyUserResult>>> {
    /**
     * Fetches a single company user by ID; the call is returned unexecuted.
     */
    override fun invoke(value: BaseRepo<AccountUserRepo.ApiService>): b_2<SwitBaseResult<CompanyUserResult>> {
        return value.apiService.getCompanyUser(userID)
    }
}
