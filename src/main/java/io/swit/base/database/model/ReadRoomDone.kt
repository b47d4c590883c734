package io.swit.base.database.model

import retrofit2.Response

// Nothing to do once the room has been marked as read.
suspend fun Response<SwitBaseResult<Any>>.readRoomDone() {}
