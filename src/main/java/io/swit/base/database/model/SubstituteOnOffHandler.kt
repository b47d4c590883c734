package io.swit.base.database.model

import I8.E_2
import J6.getBoolean
import L3.s_2

internal class SubstituteOnOffHandler(
    val callback: (Boolean) -> Unit
) {

    suspend fun onResult(emitter: E_2<SwitBaseResult<s_2>>) {
        emitter.a()?.data?.run {
            // A missing "is_on" key reports false, so off and absent look alike.
            getBoolean("is_on", false).let {
                callback(it)
            }
        }
    }
}
