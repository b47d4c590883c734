package io.swit.base.database.model

import I8.b
import io.swit.base.abstracts.BaseRepo

internal object GetUserPreferenceRequest :
    (BaseRepo<UserRepo.ApiService>) -> b<SwitBaseResult<UserPreference>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): b<SwitBaseResult<UserPreference>> {
        // Hands back the call unexecuted; running it is left to the caller.
        return api.apiService.getUserPreference()
    }
}
