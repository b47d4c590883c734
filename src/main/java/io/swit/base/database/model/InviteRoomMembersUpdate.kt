/*
 * Updates the stored room's display name and last-content time, then reports success to the
 * callback after the update returns.
 */
package io.swit.base.database.model

import app.utils.fromJson

suspend fun inviteRoomMembersUpdate(
    repo: ValviDexListRepo,
    dmRoom: DmRoom,
    callback: (ResultState<Unit>) -> Unit
) {
    repo.switAppDataBase.dmRoomDao()
        .update(dmRoom.apply {
            convertedName = this.title
            // There is no fallback here, unlike the insert path: missing contents store null.
            this.lastContentsCreated =
                contents?.fromJson(Contents::class.java)?.created
        }).apply {
            callback(ResultState.onSuccess(Unit))
        }
}
