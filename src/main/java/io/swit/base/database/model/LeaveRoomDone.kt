/*
 * Runs the callback on a leave-room response without reading the response.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun Response<SwitBaseResult<Any>>.leaveRoomDone(callback: () -> Unit) {
    callback()
}
