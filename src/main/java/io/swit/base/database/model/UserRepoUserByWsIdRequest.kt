package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class UserRepoUserByWsIdRequest(private val wsID: String, private val userID: String) :
    Function1<BaseRepo<UserRepo.ApiService>, b_2<SwitBaseResult<User>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): b_2<SwitBaseResult<User>> {
        // Requests one user scoped to a workspace and user ID.
        return it.getApiService().getUser(wsID, userID)
    }
}
