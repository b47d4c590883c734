/*
 * Keeps a local Room copy of the user's rooms in step with the server's room endpoints. Each
 * network action passes a Retrofit call from ApiService to requestAsync. Success handlers that get
 * a room back write it to dmRoomDao inside switAppDataBase.withTransaction. Before writing, they
 * usually set convertedName from title and, when the server sent no contents, carry over the
 * stored contents and lastContentsCreated. Reads return database results as suspend values,
 * LiveData or a PagedList, so screens observe the cache rather than the responses. Caller
 * callbacks are in several places launched on the main dispatcher after the write.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.room.withTransaction
import app.utils.fromJson
import app.utils.toLikePattern
import io.swit.base.abstracts.ActionHandler
import io.swit.base.abstracts.BaseRepo
import io.swit.base.consts.Const
import io.swit.base.consts.QueryConst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.Date

class ValviDexListRepo : BaseRepo<ValviDexListRepo.ApiService>() {
    /**
     * Tells BaseRepo which Retrofit interface this repository uses for apiService.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    interface ApiService : ActionHandler {
        /**
         * getRemoteAll passes only offset, so every page asks for the default limit of 100 with
         * the recent filter. That limit equals contentsCount, which getRemoteAll compares against
         * to decide whether another page exists.
         */
        @GET("/v5/room.list")
        fun getDMList(
            @Query("offset") offset: String? = null,
            @Query("limit") limit: String? = "100",
            @Query("filter") filter: String? = "recent",
            @Query("search") search: String? = null
        ): Call<SwitBaseResult<DmListResult>>

        @POST("/v5/room.create")
        fun createDM(@Body inviteUsers: InviteUsers): Call<SwitBaseResult<DmRoomResult>>

        @GET("/v5/room.info")
        fun getRoomInfo(@Query("room_id") roomId: String): Call<SwitBaseResult<DmRoomResult>>

        @POST("/v5/room.star")
        fun roomStar(@Body roomID: RoomID): Call<SwitBaseResult<DmRoomResult>>

        @POST("/v5/room.unstar")
        fun roomUnStar(@Body roomID: RoomID): Call<SwitBaseResult<DmRoomResult>>

        @POST("/v5/room.pushtype.setup")
        fun setUpPushType(@Body pushType: PushType): Call<SwitBaseResult<DmRoomResult>>

        @POST("/v5/room.invite")
        fun inviteRoomMember(@Body roomInvite: RoomMemberInvite): Call<SwitBaseResult<DmRoomResult>>

        @POST("/v5/room.leave")
        fun leaveRoom(@Body roomId: RoomID): Call<SwitBaseResult<Any>>

        @POST("/v5/room.hide")
        fun hideRoom(@Body roomId: RoomID): Call<SwitBaseResult<Any>>

        @POST("/v5/room.update")
        fun updateRoomInfo(@Body roomUpdate: RoomUpdate): Call<SwitBaseResult<Any>>

        @POST("/v5/room.read")
        fun readRoom(@Body roomId: RoomID): Call<SwitBaseResult<Any>>
    }

    /**
     * Other methods here read the same DAO call and treat its result as nullable when the room has
     * no stored row.
     */
    suspend fun getDmRoomData(roomId: String) = switAppDataBase.withTransaction {
        switAppDataBase.dmRoomDao().getDmRoomData(roomId)
    }

    /**
     * true stars the room and false unstars it. No success handler is given, so the stored row is
     * not changed here.
     */
    fun setRoomBookMark(roomId: String, bookmark: Boolean) {
        requestAsync({
            if (bookmark) {
                apiService.roomStar(RoomID(roomId))
            } else {
                apiService.roomUnStar(RoomID(roomId))
            }
        })
    }

    /**
     * A room with memberCount 1 is answered with its only member. Otherwise the first member that
     * is not the current user is returned, so members [me, A, B] give A. The result is an empty
     * string when members is null or holds no one else.
     */
    fun getAudienceID(dmRoom: DmRoom): String {
        if (dmRoom.memberCount == 1)
            return dmRoom.members?.get(0) ?: ""
        val myUserID = User.currentUserID
        return dmRoom.members?.firstOrNull { member -> member != myUserID } ?: ""
    }

    fun deleteDmSearchHistory(roomId: String) {
        // The row to delete is identified by a DmSearchHistory built from roomId alone. This is
        // not a suspend function, so the DAO call runs on the caller's thread.
        switAppDataBase.dmSearchHistoryDao().delete(DmSearchHistory(roomId))
    }

    /**
     * callback runs only on success. The stored room row is not removed by this method.
     */
    fun leaveRoom(roomId: String, callback: () -> Unit) {
        requestAsync({
            apiService.leaveRoom(RoomID(roomId))
        }, success = {
            callback.invoke()
        })
    }

    suspend fun sendReadRoom(roomId: String) {
        // The success handler is empty, so unreadCount in the stored row is not reset here.
        requestAsync({
            apiService.readRoom(RoomID(roomId))
        }, success = {
        })
    }


    fun hideRoom(roomId: String, callback: () -> Unit) {
        requestAsync({
            apiService.hideRoom(RoomID(roomId))
        }, success = {
            callback.invoke()
        })
    }

    /**
     * After the server accepts the push setting, the room it returns replaces the stored row.
     * callback is optional and fires only when the response carries a room.
     */
    fun setPushType(
        roomId: String,
        pushType: String,
        callback: (() -> Unit)? = null
    ) {
        requestAsync({
            apiService.setUpPushType(
                PushType(
                    roomId,
                    pushType
                )
            )
        }, success = {
            it.body()?.data?.dmRoom?.let { dmRoom ->
                switAppDataBase.withTransaction {
                    val dmRoomDao = switAppDataBase.dmRoomDao()
                    dmRoom.convertedName = dmRoom.title
                    // Without contents from the server, the stored preview and its time are kept,
                    // so the list does not lose its last message. Otherwise the time is parsed
                    // from the contents JSON.
                    if (dmRoom.contents == null) {
                        val dmRoomData = dmRoomDao.getDmRoomData(dmRoom.roomID)
                        dmRoom.contents = dmRoomData?.contents
                        dmRoom.lastContentsCreated = dmRoomData?.lastContentsCreated
                    } else {
                        dmRoom.lastContentsCreated =
                            dmRoom.contents?.let { it.fromJson(Contents::class.java) }?.created
                    }
                    dmRoomDao.insert(dmRoom)
                    // callback is launched on the main dispatcher rather than called on the thread
                    // running the success handler.
                    CoroutineScope(Dispatchers.Main).launch {
                        callback?.invoke()
                    }
                }
            }
        })
    }

    fun getRoomsUnread(): LiveData<Int> {
        return switAppDataBase.dmRoomDao().getRoomsUnread()
    }

    data class InviteUsers(val invite_users: List<String>)
    data class RoomID(val room_id: String)
    data class PushType(val room_id: String, val push_type: String)

    companion object {
        /**
         * Page size shared by the server paging in getRemoteAll and the local PagedList in
         * getDMRoomList.
         */
        const val contentsCount: Int = 100
    }

    suspend fun updateDMRoom(
        roomID: String,
        userID: String?,
        created: Date?,
        updatedContents: String?
    ) {
        // Applies one new message to the stored row. lastRead and lastContentsCreated both become
        // created, and contents is replaced. unreadCount goes up by one when the sender differs
        // from the current user, so a null count becomes 1. When no row exists, nothing is
        // written.
        switAppDataBase.withTransaction {
            val dmRoomData = switAppDataBase.dmRoomDao().getDmRoomData(roomID)
            if (dmRoomData != null) {
                dmRoomData.lastRead = created
                dmRoomData.lastContentsCreated = created
                dmRoomData.contents = updatedContents
                if (userID != User.currentUserID)
                    dmRoomData.unreadCount = (dmRoomData.unreadCount ?: 0) + 1
                switAppDataBase.dmRoomDao().update(dmRoomData)
            }
        }
    }

    /**
     * Same merge as in setPushType, but ends in update instead of insert. A null room returns at
     * once.
     */
    suspend fun updateDMRoom(dmRoom: DmRoom?) {
        dmRoom ?: return
        switAppDataBase.withTransaction {
            val dmRoomDao = switAppDataBase.dmRoomDao()
            dmRoom.convertedName = dmRoom.title
            if (dmRoom.contents == null) {
                val dmRoomData = dmRoomDao.getDmRoomData(dmRoom.roomID)
                dmRoom.contents = dmRoomData?.contents
                dmRoom.lastContentsCreated = dmRoomData?.lastContentsCreated
            } else {
                dmRoom.lastContentsCreated = dmRoom.contents?.let { it.fromJson(Contents::class.java) }?.created
            }
            dmRoomDao.update(dmRoom)
        }
    }

    /**
     * Error codes reach errorObserver with a null message turned into an empty string. A
     * successful answer is merged with the stored contents and inserted.
     */
    suspend fun getRemoteSingleData(roomId: String, errorObserver: Observer<Pair<Int, String>>? = null) {
        requestAsync({
            apiService.getRoomInfo(roomId)
        }, onErrorCode = { code, msg ->
            errorObserver?.onChanged(Pair(code, msg.orEmpty()))
        }, success = {
            it.body()?.data?.dmRoom?.let { dmRoom ->
                switAppDataBase.withTransaction {
                    val dmRoomDao = switAppDataBase.dmRoomDao()
                    dmRoom.convertedName = dmRoom.title
                    if (dmRoom.contents == null) {
                        val dmRoomData = dmRoomDao.getDmRoomData(dmRoom.roomID)
                        dmRoom.contents = dmRoomData?.contents
                        dmRoom.lastContentsCreated = dmRoomData?.lastContentsCreated
                    } else {
                        dmRoom.lastContentsCreated =
                            dmRoom.contents?.let { it.fromJson(Contents::class.java) }?.created
                    }
                    dmRoomDao.insert(dmRoom)
                }
            }
        })
    }

    fun togglePushType(dmRoom: DmRoom) {
        // NOTHING switches to EVERY_THING, and any other push type switches to NOTHING. Only the
        // request is sent, so the local row waits for a later refresh.
        if (dmRoom.pushType == Const.ValviDex.ROOM_PUSH_TYPE.NOTHING) {
            requestAsync({
                apiService.setUpPushType(PushType(dmRoom.roomID, Const.ValviDex.ROOM_PUSH_TYPE.EVERY_THING))
            })
        } else {
            requestAsync({
                apiService.setUpPushType(PushType(dmRoom.roomID, Const.ValviDex.ROOM_PUSH_TYPE.NOTHING))
            })
        }
    }

    fun toggleStar(dmRoom: DmRoom) {
        // The request is chosen from the room's current isStarred, so a stale DmRoom sends the
        // same state again.
        if (dmRoom.isStarred) {
            requestAsync({
                apiService.roomUnStar(RoomID(dmRoom.roomID))
            })
        } else {
            requestAsync({
                apiService.roomStar(RoomID(dmRoom.roomID))
            })
        }
    }

    suspend fun getFilterDmList(query: String): List<DmRoom> {
        // toLikePattern turns the raw text into the pattern that the DAO filter query matches
        // against.
        return switAppDataBase.dmRoomDao().getFilterList(query.toLikePattern())
    }

    suspend fun getDmRoom(roomID: String): LiveData<DmRoom> {
        return switAppDataBase.withTransaction {
            switAppDataBase.dmRoomDao().getDmRoom(roomID)
        }
    }

    fun createDM(selectedUsers: ArrayList<String>, callback: (ResultState<DmRoom>) -> Unit) {
        // failure and onErrorCode call callback directly, and only success launches it on the main
        // dispatcher. When the body or its data is null, callback is never called.
        requestAsync({
            apiService.createDM(InviteUsers(selectedUsers))
        }, failure = {
            callback.invoke(ResultState.Failure(it))
        }, onErrorCode = { code, msg ->
            callback.invoke(ResultState.onError(code, msg))
        }, success = {
            it.body()?.data?.let { result ->
                // The room the server answers with (an existing room of these members or the new
                // one) is stored before the callback gets it.
                val dmRoom = result.dmRoom.apply { convertedName = title }
                switAppDataBase.withTransaction {
                    switAppDataBase.dmRoomDao().insert(dmRoom)
                }
                CoroutineScope(Dispatchers.Main).launch { callback.invoke(ResultState.Success(dmRoom)) }
            }
        })
    }

    fun inviteRoomMebers(inviteUsers: List<String>, roomId: String, callback: (ResultState<Unit>) -> Unit) {
        requestAsync({
            apiService.inviteRoomMember(RoomMemberInvite(inviteUsers, roomId))
        }, failure = {
            callback.invoke(ResultState.Failure(it))
        }, onErrorCode = { code, msg ->
            callback.invoke(ResultState.onError(code, msg))
        }, success = {
            val dmRoom = it.body()!!.data!!.dmRoom
            switAppDataBase.withTransaction {
                dmRoom?.let { room ->
                    room.convertedName = room.title
                    switAppDataBase.dmRoomDao().insert(room)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    callback.invoke(ResultState.Success(Unit))
                }
            }
        })
    }

    fun updateRoom(roomId: String, name: String, hint: String, callback: (ResultState<Any>) -> Unit) {
        // Only name goes to the server. On success the room is fetched again through
        // getRemoteSingleData before the callback is launched.
        requestAsync({
            apiService.updateRoomInfo(RoomUpdate(name, roomId))
        }, success = {
            // The local row is refreshed from the server. The callback receives the new name,
            // not a room.
            getRemoteSingleData(roomId)
            CoroutineScope(Dispatchers.Main).launch {
                callback.invoke(ResultState.Success(name))
            }
        })
    }


    fun checkHasRoom(roomId: String): Boolean {
        // A plain, non-suspend DAO call that runs on the caller's thread.
        return switAppDataBase.dmRoomDao().hasRoom(roomId)
    }


    suspend fun updateDmPushType(roomID: String, pushType: String) {
        // Only the push type column of the stored row is changed, through the DAO's dedicated
        // query.
        switAppDataBase.withTransaction { switAppDataBase.dmRoomDao().updateDmPushType(roomID, pushType) }
    }


    suspend fun insertDMRoom(dmRoom: DmRoom) {
        switAppDataBase.withTransaction {
            dmRoom.convertedName = dmRoom.title
            // The value is a timestamp despite its name. With no server contents, it is the stored
            // time and the stored contents are copied. Otherwise it is the created time parsed
            // from the server contents.
            val contents = if (dmRoom.contents == null) {
                val dmRoomData = switAppDataBase.dmRoomDao().getDmRoomData(dmRoom.roomID)
                dmRoom.contents = dmRoomData?.contents
                dmRoomData?.lastContentsCreated
            } else {
                dmRoom.lastContentsCreated = dmRoom.contents?.let { it.fromJson(Contents::class.java) }?.created
                dmRoom.contents?.let { it.fromJson(Contents::class.java) }?.created
            }
            // When a timestamp is known, it becomes the room's last contents time, so rooms sort by
            // their latest message rather than by their last metadata change.
            if (contents != null) {
                // Skipped when null, so a room whose stored row has no time keeps the
                // lastContentsCreated the server sent.
                dmRoom.lastContentsCreated = contents
            }
            switAppDataBase.dmRoomDao().insert(dmRoom)
        }
    }

    suspend fun updateName() {
        // Recomputes convertedName from title for every stored room and writes all of them back in
        // one update call inside one transaction.
        switAppDataBase.withTransaction {
            val dmRoomDao = switAppDataBase.dmRoomDao()
            val dmRoomList = dmRoomDao.getAllList()
            for (dmRoom in dmRoomList) {
                dmRoom.convertedName = dmRoom.title
            }
            dmRoomDao.update(*dmRoomList.toTypedArray())
        }
    }

    internal suspend fun getRemoteAll(
        offset: String = "",
        items: ArrayList<DmRoom> = ArrayList(),
        callback: () -> Unit
    ) {
        // Rooms with neither contents nor lastContentsCreated are dropped before storing. Each
        // kept page is inserted and appended to items.
        requestAsync({
            apiService.getDMList(offset = offset)
        }, failure = {
            callback.invoke()
        }, onErrorCode = { _, _ ->
            callback.invoke()
        }, success = { response ->
            val body = response.body()?.data
            val roomList = body?.dmRooms?.filter { !it.contents.isNullOrEmpty() || it.lastContentsCreated != null }
            roomList?.let {
                switAppDataBase.withTransaction {
                    val rooms = roomList.onEach { dmRoom -> dmRoom.convertedName = dmRoom.title }
                    items.addAll(rooms)
                    switAppDataBase.dmRoomDao().insert(*rooms.toTypedArray())
                }
            }
            // A full page means more rooms may follow, so request the next one
            val nextOffset = body?.offset.orEmpty()
            if (body?.dmRooms?.size == contentsCount) {
                // Recursion reuses the same items list and callback, so callback runs once, after
                // the final page or the first error.
                getRemoteAll(
                    offset = nextOffset,
                    items = items,
                    callback = callback
                )
            } else {
                // The final callback runs on the main dispatcher, while the failure and error
                // paths call it on whatever thread requestAsync uses.
                withContext(Dispatchers.Main) { callback.invoke() }
            }
        })
    }

    suspend fun getRemoteData(callback: () -> Unit) {
        // Starts paging from an empty offset with a fresh item list.
        getRemoteAll(callback = callback)
    }

    suspend fun getDMRoomList(
        searchKey: String? = "",
        filter: String? = ""
    ): LiveData<ResultState<PagedList<DmRoom>>> {
        return switAppDataBase.withTransaction {
            // The DAO query is built from searchKey and filter by QueryConst, then paged in blocks
            // of contentsCount. Every emitted list is wrapped as Success, so this LiveData never
            // reports a failure.
            val data = switAppDataBase.dmRoomDao().getAll(QueryConst.DM_ROOM_QUERY.getAllByFilter(searchKey, filter)).toLiveData(contentsCount)
            return@withTransaction Transformations.map(data) { pagedList -> ResultState.Success(pagedList) }
        }
    }
}
