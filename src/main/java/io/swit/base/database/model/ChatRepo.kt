package io.swit.base.database.model

import I8.E_2
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import utils.subtractSelect
import java.util.Date

class ChatRepo : BaseRepo<ChatRepo.ApiService>() {

    // region Get chat detail
    /**
     * Get chat detail
     * @param msgID id of chat
     * @param callback call back Chat
     */
    suspend fun getRemoteChat(
        msgID: String,
        callback: (ResultState<Chat>) -> Unit
    ) {
        requestAsync {
            apiService.getChat(msgID)
        }
            .onFail {
                callback(ResultState.onFail(it))
            }
            .onError { code, msg ->
                callback(ResultState.onError(code, msg ?: ""))
            }
            .onResponse {
                // Assumes a successful response always carries data; a missing body throws here.
                callback(ResultState.onSuccess(it.a()!!.data!!))
            }
    }
    //endregion

    fun getRemoteData(
        chID: String,
        seqOderType: String,
        limit: Int,
        msgID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        requestAsync {
            apiService.getChatList(chID, seqOderType = seqOderType, limit = limit, msgID = msgID)
        }
            .onFail {
                callback(ResultState.onFail(it))
            }
            .onError { code, msg ->
                callback(ResultState.onError(code, msg ?: ""))
            }
    }

    fun getRemoteData(
        seq: String,
        chID: String,
        seqOderType: String,
        limit: Int,
        msgID: String,
        isSave: Boolean,
        lastCreated: Date? = null,
        remoteSyncObserver: MutableLiveData<Boolean>? = null,
        callback: (List<Chat>, Int) -> Unit
    ) {
        requestAsync {
            apiService.getChatList(chID, seqOderType = seqOderType, limit = limit, msgID = msgID)
        }
            .onResponse {
                handleRemoteChats(
                    it,
                    isSave,
                    seq,
                    seqOderType,
                    limit,
                    lastCreated,
                    chID,
                    remoteSyncObserver,
                    callback
                )
            }
    }

    private suspend fun handleRemoteChats(
        response: E_2<SwitBaseResult<Chat>>,
        isSave: Boolean,
        seq: String,
        seqOderType: String,
        limit: Int,
        lastCreated: Date?,
        chID: String,
        remoteSyncObserver: MutableLiveData<Boolean>?,
        callback: (List<Chat>, Int) -> Unit
    ) {
        val result = response.a()
        val remotes = result?.datas
        
        // Attachments are parsed before saving or returning, so both paths hand out parsed chats.
        remotes?.forEach { remote ->
            Chat.parseAttribute(remote.attachments ?: "", remote)
        }
        if (isSave) {
            switAppDataBase.withTransaction {
                val localChatDao = switAppDataBase.chatDao
                // When a seq is given but that message is not stored locally, the whole save is
                // skipped: nothing is inserted, the observer is not set and the callback is never
                // called.
                if (seq.isNotEmpty() && localChatDao.getBySeq(seq) == null) return@withTransaction
                // Pruning runs only for eq_less pages of more than one message; a single-message
                // fetch cannot show what is missing around it.
                if (seqOderType == "eq_less" && limit != 1) {
                    // Local chats of the page that are absent from the remote result
                    val dbChats = if (lastCreated == null || remotes.isNullOrEmpty()) {
                        if (seq.isNotEmpty() || remotes.isNullOrEmpty()) {
                            listOf()
                        } else {
                            subtractSelect(
                                localChatDao.getMessage(chID, limit, 0).map { it.toChat() },
                                remotes
                            ) { msgID }
                        }
                    } else {
                        // Local rows created between lastCreated and the last remote message's
                        // creation time but missing from the remote page are treated as gone on
                        // the server.
                        subtractSelect(
                            localChatDao.getBetweenMessages(
                                chID,
                                lastCreated,
                                remotes.last().created
                            ),
                            remotes
                        ) { msgID }
                    }
                    if (dbChats.isNotEmpty()) {
                        localChatDao.deleteWithSubList(
                            *dbChats.filter { it.state == 3 && it.chatType != "sys_new_message" }
                                .toTypedArray()
                        )
                    }
                }

                // Insertion happens after pruning inside the same transaction, so readers never
                // see the page half reconciled.
                localChatDao.insertWithSubList(*(remotes ?: listOf()).toTypedArray())
                remoteSyncObserver?.value = true
                callback(remotes ?: listOf(), limit)
            }
        } else {
            remoteSyncObserver?.value = true
            callback(remotes ?: listOf(), limit)
        }
    }
}
