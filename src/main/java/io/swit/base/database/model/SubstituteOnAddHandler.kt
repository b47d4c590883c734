package io.swit.base.database.model

import I8.E_2
import J6.getString
import L3.s_2

internal class SubstituteOnAddHandler(
    val callback: (userId: String) -> Unit
) {

    suspend fun onResult(emitter: E_2<SwitBaseResult<s_2>>) {
        // A missing "substitute_user_id" key still calls back, with an empty string.
        emitter.a()?.data?.run {
            getString("substitute_user_id", "").let {
                callback(it)
            }
        }
    }
}
