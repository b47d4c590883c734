/*
 * Passes the response's SubstituteInfo to the callback, and skips the callback when there is no
 * body or the data is null.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class SubstituteInfoHandler(
    val callback: (SubstituteInfo) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<SubstituteInfo>>) {
        emitter.body()?.data?.let { callback(it) }
    }
}
