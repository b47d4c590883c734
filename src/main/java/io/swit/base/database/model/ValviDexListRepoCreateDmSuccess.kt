/*
 * Finishes a created DM room. For a one-to-one room it records search history, then fills display
 * fields, stores the room locally and reports success. The callback fires only after the database
 * writes.
 */
package io.swit.base.database.model

import app.utils.fromJson

private class ValviDexListRepoCreateDmSuccess(
    private val selectedUsers: ArrayList<String>,
    private val repo: ValviDexListRepo,
    private val result: DmRoomResult,
    private val callback: (ResultState<DmRoom>) -> Unit
) {
    suspend fun run() {
        //DM 방이 1:1인 경우 히스토리를 저장함
        if (selectedUsers.size == 1) {
            repo.switAppDataBase.browseDmSearchHistoryDao().insertNewHistory(
                selectedUsers[0],
                result.dmRoom.roomID
            )
        }
        //표시용 데이터를 설정한다.
        result.dmRoom.convertedName = result.dmRoom.title
        result.dmRoom.unreadCount = 0
        // Takes the created time from the parsed contents JSON. If contents is null or does not
        // parse, it falls back to the room's own created time.
        result.dmRoom.lastContentsCreated =
            result.dmRoom.contents?.let {
                it.fromJson(Contents::class.java)?.created ?: result.dmRoom.created
            } ?: result.dmRoom.created

        //결과로 데이터를 저장한다.
        repo.switAppDataBase.dmRoomDao().insert(result.dmRoom)
        //결과를 콜백으로 전달한다.
        callback(ResultState.onSuccess(result.dmRoom))
    }
}
