/*
 * Renames a stored DM room, falling back to hint when name is empty, and reports success even when
 * no room matches.
 */
package io.swit.base.database.model

internal suspend fun ValviDexListRepo.updateRoomName(
    roomId: String,
    callback: (ResultState<Any>) -> Unit,
    name: String,
    hint: String
) {
    val room = getSwitAppDataBase().dmRoomDao().getDmRoomData(roomId)
    room?.also {
        it.convertedName = if (name.isEmpty()) hint else name
        getSwitAppDataBase().dmRoomDao().update(it)
    }
    callback.invoke(ResultState.OnSuccess(Unit))
}
