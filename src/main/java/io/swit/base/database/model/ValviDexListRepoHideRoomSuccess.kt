/*
 * Invokes the callback for any hide response, without checking its status or body.
 */
package io.swit.base.database.model

import retrofit2.Response

private class ValviDexListRepoHideRoomSuccess(
    private val callback: () -> Unit
) {
    suspend fun Response<SwitBaseResult<Any>>.run() {
        callback.invoke()
    }
}
