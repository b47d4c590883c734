package io.swit.base.database.model

import api.ResultScope

/**
 * Only runs the callback; the result body is not read.
 */
suspend fun ResultScope<SwitBaseResult>.leaveRoomDone(callback: () -> Unit) {
    callback()
}
