package io.swit.base.database.model

import I8.E_2

internal class SubstituteInfoHandler(
    val callback: (SubstituteInfo) -> Unit
) {

    suspend fun onResult(emitter: E_2<SwitBaseResult<SubstituteInfo>>) {
        // Callback runs only when a result with data exists.
        emitter.a()?.data?.let { callback(it) }
    }
}
