/*
 * Writes the room locally with its title as display name and its last-content time, then runs the
 * callback if one is given.
 */
package io.swit.base.database.model

import app.utils.fromJson

suspend fun updatePushTypeRoom(repo: ValviDexListRepo, room: DmRoom, callback: (() -> Unit)?) {
    repo.switAppDataBase.dmRoomDao().insert(
        room.apply {
            convertedName = title
            lastContentsCreated = contents?.fromJson(Contents::class.java)?.created
        }
    )
    callback?.invoke()
}
