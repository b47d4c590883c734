package io.swit.base.database.model

import I8.b
import io.swit.base.abstracts.BaseRepo

internal class InviteMentionUsersRequest(private val url: String) :
    (BaseRepo<UserRepo.ApiService>) -> b<SwitBaseResult<*>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): b<SwitBaseResult<*>> {
        // The full address comes from the caller, so any reachable url is requested.
        return api.apiService.getUrl(url)
    }
}
