/*
 * Replaces a room's cached chats, then reports the welcome flag and the paging state of greater
 * chats that were already fetched.
 */
package io.swit.base.database.model

import kotlin.jvm.internal.Ref

suspend fun GetRemoteDataRangeSaveChats(
    roomID: String,
    callback: (ResultState<Any>) -> Unit,
    seq: String,
    result: List<Chat>,
    repo: ChatRepo,
    isWelcome: Ref.BooleanRef,
    greaterChats: ArrayList<Chat>
): Unit {
    val switChatDao = repo.switAppDataBase.chatDao()
    // Deleting before inserting keeps no stale rows for this room.
    switChatDao.deleteByChannelID(roomID)
    switChatDao.insertWithSubList(*result.toTypedArray())
    callback(
        ResultState.onSuccess(
            Triple(
                isWelcome.element,
                if (seq.isNotEmpty())
                    greaterChats.size < 25 else
                    greaterChats.size < 5,
                if (seq.isNotEmpty())
                    greaterChats.firstOrNull()?.msgID ?: "" else ""
            )
        )
    )
}
