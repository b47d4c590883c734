/*
 * Replaces a room's cached chats with a fetched list, then passes three paging values to the
 * callback.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun GetRemoteDataRangeSave(
    roomID: String,
    callback: (ResultState<Any>) -> Unit,
    seq: String,
    result: List<Chat>,
    repo: ChatRepo,
    greater: Response<SwitBaseResult<Chat>>
): Unit {
    val switChatDao = repo.switAppDataBase.chatDao()
    // Deleting first leaves the room holding only the rows in result.
    switChatDao.deleteByChannelID(roomID)
    switChatDao.insertWithSubList(*result.toTypedArray())
    callback(
        ResultState.onSuccess(
            Triple(result.size < 50,
                if (seq.isNotEmpty())
                    (greater.body()?.datas?.size
                        ?: 0) < 25 else (greater.body()?.datas?.size
                        ?: 0) < 5,
                if (seq.isNotEmpty()) greater.body()?.datas?.firstOrNull()?.msgID
                    ?: "" else ""
            )
        )
    )
}
