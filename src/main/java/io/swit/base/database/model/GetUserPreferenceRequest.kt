/*
 * Creates the Retrofit call for the user preference through the repo's ApiService; as a stateless
 * object, one instance serves every request.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal object GetUserPreferenceRequest :
    (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<UserPreference>> {
    override fun invoke(api: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<UserPreference>> {
        return api.apiService.getUserPreference()
    }
}
