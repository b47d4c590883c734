/*
 * Returns a lambda that builds the preference call from timezone, language and the auto-timezone
 * flag, which is passed as a string.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal fun setUserPreferenceLanguageCall(
    timezone: String,
    language: String,
    timezoneAutoFlag: String
): (BaseRepo<UserRepo.ApiService>) -> Call<SwitBaseResult<Any>> = {
    it.apiService.setUserPreferenceLanguage(timezone, language, timezoneAutoFlag)
}
