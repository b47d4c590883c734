package io.swit.base.database.model

import api.ResultScope

// Nothing to do once the room has been marked as read.
suspend fun ResultScope<SwitBaseResult>.readRoomDone() {}
