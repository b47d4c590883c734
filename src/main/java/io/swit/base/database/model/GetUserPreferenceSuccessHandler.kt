/*
 * Passes the preference data to the callback as a success ResultState; a null body or null data
 * throws a NullPointerException here instead of reaching the callback.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetUserPreferenceSuccessHandler(
    private val callBack: (ResultState<UserPreference>) -> Unit
) : suspend (Response<SwitBaseResult<UserPreference>>) -> Unit {
    override suspend operator fun invoke(it: Response<SwitBaseResult<UserPreference>>) {
        callBack(ResultState.onSuccess(it.body()!!.data!!))
    }
}
