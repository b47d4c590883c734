/*
 * Parses the attachments of the fetched chats, stores the chats in one Room transaction, then
 * signals success with an empty payload.
 */
package io.swit.base.database.model

import androidx.room.withTransaction
import retrofit2.Response

suspend fun GetRemoteDataSave(
    response: Response<SwitBaseResult<Chat>>,
    repo: ChatRepo,
    callback: (ResultState<Any>) -> Unit
): Unit {
    val result = response.body()
    val listDatas = result?.datas
    listDatas?.mapIndexed { _, design -> Chat.parseAttribute(design.attachments ?: "", design) }
    val switAppDataBase = repo.switAppDataBase
    switAppDataBase.withTransaction {
        // When the body or its datas is null, nothing is inserted, yet success is still reported
        // inside the transaction.
        switAppDataBase.chatDao().insertWithSubList(*listDatas?.toTypedArray() ?: emptyArray())
        callback(ResultState.onSuccess(""))
    }
}
