package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

object UserRepoGetUserRequest : Function1<BaseRepo<UserRepo.ApiService>, b_2<SwitBaseResult<User>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): b_2<SwitBaseResult<User>> {
        // Requests the user with no workspace or user ID argument.
        return it.getApiService().getUser()
    }
}
