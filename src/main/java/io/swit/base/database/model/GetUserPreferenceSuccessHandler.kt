package io.swit.base.database.model

import I8.E

internal class GetUserPreferenceSuccessHandler(
    private val callBack: (ResultState<UserPreference>) -> Unit
) : suspend (E<SwitBaseResult<UserPreference>>) -> Unit {
    override suspend operator fun invoke(it: E<SwitBaseResult<UserPreference>>) {
        // Throws when the result or its data is null instead of reporting failure.
        callBack(ResultState.onSuccess(it.a()!!.data!!))
    }
}
