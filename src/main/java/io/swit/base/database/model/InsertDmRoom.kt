/*
 * Saves a non-null room locally with its title as display name, zero unread, and a last-content
 * time that falls back to the room's creation time.
 */
package io.swit.base.database.model

import app.utils.fromJson

suspend fun insertDmRoom(dmRoom: DmRoom?, repo: ValviDexListRepo) {
    if (dmRoom == null) return
    repo.switAppDataBase.dmRoomDao().insert(
        dmRoom.apply {
            convertedName = title
            unreadCount = 0
            lastContentsCreated = contents?.fromJson(Contents::class.java)?.created ?: created
        }
    )
}
