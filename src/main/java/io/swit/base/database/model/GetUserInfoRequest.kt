package io.swit.base.database.model

import I8.b
import io.swit.base.abstracts.BaseRepo

internal object GetUserInfoRequest :
    (BaseRepo<UserRepo.ApiService>) -> b<SwitBaseResult<User>> {
    /**
     * Takes no parameters; it fetches the user that the service itself resolves.
     */
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): b<SwitBaseResult<User>> =
        api.apiService.getUser()

}
