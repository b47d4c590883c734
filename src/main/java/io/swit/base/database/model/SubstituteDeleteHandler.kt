package io.swit.base.database.model

import I8.E_2
import J6.getString
import L3.s_2

internal class SubstituteDeleteHandler(
    val callback: (ResultState<String>) -> Unit
) {

    suspend fun onResult(emitter: E_2<SwitBaseResult<s_2>>) {
        // With no result or no data the callback never runs; a missing "substitute_user_id" yields
        // an empty string.
        emitter.a()?.data?.run {
            getString("substitute_user_id", "").let { substituteUserId ->
                callback(ResultState.OnSuccess(substituteUserId))
            }
        }
    }
}
