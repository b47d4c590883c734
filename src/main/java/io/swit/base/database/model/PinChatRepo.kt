/*
 * Fetches pinned messages for a channel or a room from the server, stores them as PinChat rows in
 * the local database, and exposes the stored pins as a paged source. Each fetch goes through
 * requestAsync with apiService. On success the whole batch is written in one transaction, the
 * observer is set to true and the callback gets the server list. On failure or an error code the
 * observer is set to false and the callback is not called. An empty offset marks the first page.
 */
package io.swit.base.database.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.room.withTransaction
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class PinChatRepo : BaseRepo<PinChatRepo.ApiService>() {

    /**
     * Supplies the interface class that BaseRepo uses for apiService.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }


    fun getPinList(
        chId: String,
        offset: String,
        limit: Int,
        remoteSyncObserver: MutableLiveData<Boolean>? = null,
        callback: (chats: List<Chat>) -> Unit
    ) {

        requestAsync(
                { apiService.getV5PinList(chId, offset, limit) },
                failure = {
                    remoteSyncObserver?.value = false
                },
                onErrorCode = { code, message ->
                    remoteSyncObserver?.value = false
                },
                success = { result ->
                    result.body()?.data?.let { chats ->
                        switAppDataBase.withTransaction {
                            // If the body or its data is null, nothing is stored, the observer
                            // keeps its value and the callback never runs.
                            with(switAppDataBase.pinChatDao()) {
                                // An empty offset means the first page, so syncFromRemoteData runs
                                // before the insert, inside the same transaction.
                                if (offset.isEmpty()) {
                                    syncFromRemoteData()
                                }
                                // Each Chat is stored as a PinChat, but the callback still
                                // receives the original Chat list.
                                insert(chats.map {
                                    Chat.parseAttribute(it.attachments ?: "", it)
                                    PinChat.toPinChat(it)
                                })
                                remoteSyncObserver?.postValue(true)
                                callback.invoke(chats)
                            }
                        }
                    }
                }
        )
    }

    fun getPinList_room(
        roomId: String,
        offset: String,
        limit: Int,
        remoteSyncObserver: MutableLiveData<Boolean>? = null,
        callback: (chats: List<RoomChat>) -> Unit
    ) {

        requestAsync(
                { apiService.getV5PinList_room(roomId, offset, limit) },
                failure = {
                    remoteSyncObserver?.value = false
                },
                onErrorCode = { code, message ->
                    remoteSyncObserver?.value = false
                },
                success = { result ->
                    result.body()?.data?.let { pinResult ->
                        switAppDataBase.withTransaction {
                            with(switAppDataBase.pinChatDao()) {
                                if (offset.isEmpty()) {
                                    syncFromRemoteData()
                                }
                                // Same flow as getPinList: roomChats is stored as PinChat rows,
                                // and that same list goes to the callback.
                                insert(pinResult.roomChats.map { PinChat.toPinChat(it) })
                                remoteSyncObserver?.postValue(true)
                                callback.invoke(pinResult.roomChats)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Reads only the local database, so it shows whatever the fetch methods last stored for this
     * channel.
     */
    fun getPinMessages(chID: String): DataSource.Factory<Int, UserChat> {
        return switAppDataBase.pinChatDao().getPinMessages(chID)
    }

    interface ApiService : ActionHandler {
        /**
         * The default offset and limit apply only when a caller omits them; both repo methods
         * always pass them.
         */
        @GET("/api/v5/pin.list")
        fun getV5PinList(
                @Query("ch_id") chId: String,
                @Query("offset") offset: String = "",
                @Query("limit") limit: Int = 100
        ): Call<SwitBaseResult<List<Chat>>>

        @GET("/v5/contents.pinned.list")
        fun getV5PinList_room(
                @Query("room_id") roomId: String,
                @Query("offset") offset: String = "",
                @Query("limit") limit: Int = 100
        ): Call<SwitBaseResult<RoomChatResult>>
    }
}
