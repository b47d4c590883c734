/*
 * Keeps the local chat table in step with the server. Remote calls go through ApiService, either
 * to the channel message endpoints (ch_id, msg_id, seq offsets) or to the room contents endpoints,
 * whose RoomChat results Chat.toChat turns into Chat rows. Each fetched Chat is passed through
 * Chat.parseAttribute before it is written with switAppDataBase.chatDao(), and most writes sit in
 * withTransaction so their deletes and inserts commit together. Local edits such as pins, stars,
 * reactions and comment counts share one read-modify-write path, updateChat. The two nested paging
 * classes read pages from the database and report offsets not seen before, so the caller can fetch
 * more from the server.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import io.swit.base.abstracts.BaseRepo
import java.util.Date
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import io.swit.base.abstracts.ActionHandler
import io.swit.base.database.AppDatabase
import app.dialog.JobRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.paging.CountedDataSource
import app.paging.ObservableDataSourceFactory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import app.utils.generateTempId
import java.util.Calendar
import kotlin.reflect.KMutableProperty1
/**
 * Every remote call is handed to requestAsync, or to request for the two-page range load, as a
 * lambda that returns a Retrofit Call. The success lambdas call suspend DAO methods and
 * updateChat, so they run inside a coroutine.
 */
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
        // Maps each outcome to a ResultState. A failure passes on the throwable, and an error code
        // turns a null message into "". Success expects both a body and its data, since both are
        // asserted with !!.
        requestAsync({
            apiService.getChat(msgID)
        }, failure = {
                callback(ResultState.onFail(it))
            }, onErrorCode = { code, msg ->
                callback(ResultState.onError(code, msg ?: ""))
            }, success = {
                callback(ResultState.onSuccess(it.body()!!.data!!))
            })
    }
    //endregion

    fun getRemoteData(
        chID: String,
        seqOderType: String,
        limit: Int,
        msgID: String,
        callback: (ResultState<Any>) -> Unit
    ) {
        // Only maps the response. Nothing is parsed or saved here, and a missing body or missing
        // datas is reported as onSuccess with an empty list.
        requestAsync({
            apiService.getChatList(chID, seqOrder = seqOderType, cnt = limit, msgId = msgID)
        }, failure = {
                callback(ResultState.onFail(it))
            }, onErrorCode = { code, msg ->
                callback(ResultState.onError(code, msg ?: ""))
            }, success = {
                callback(ResultState.onSuccess(it.body()?.datas ?: listOf<Chat>()))
            })
    }

    /**
     * This overload gives requestAsync no failure or error-code handlers, so callback and
     * remoteSyncObserver are reached only when handleRemoteChats runs on success.
     */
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
        requestAsync({
            apiService.getChatList(chID, seqOrder = seqOderType, cnt = limit, msgId = msgID)
        }, success = {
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
            })
    }

    /** The items of [from] whose [key] no item of [other] has. */
    private fun <T> subtractSelect(from: List<T>, other: List<T>, key: T.() -> String): List<T> {
        // Collecting the keys of other into a HashSet keeps each lookup constant time. For
        // example, from keys [a, b, c] and other keys [b] give [a, c], and duplicates in from are
        // all kept when their key is absent from other.
        val otherKeys = other.mapTo(HashSet()) { it.key() }
        return from.filter { it.key() !in otherKeys }
    }

    /**
     * Parses every remote chat and then, when isSave is set, does all of its pruning, inserting
     * and notifying in one transaction. The callback gets the requested limit, not the number of
     * chats received.
     */
    private suspend fun handleRemoteChats(
        response: Response<SwitBaseResult<Chat>>,
        isSave: Boolean,
        seq: String,
        seqOderType: String,
        limit: Int,
        lastCreated: Date?,
        chID: String,
        remoteSyncObserver: MutableLiveData<Boolean>?,
        callback: (List<Chat>, Int) -> Unit
    ) {
        // A missing body leaves remotes null, and every later step treats null the same as an
        // empty list.
        val result = response.body()
        val remotes = result?.datas
        
        // Parsing comes before the save so the rows are stored with their parsed attachment
        // fields.
        remotes?.forEach { remote ->
            Chat.parseAttribute(remote.attachments ?: "", remote)
        }
        if (isSave) {
            switAppDataBase.withTransaction {
                val localChatDao = switAppDataBase.chatDao()
                // If seq is given but no local row has that seq, the lambda returns out of the
                // transaction. Nothing is inserted, remoteSyncObserver is not notified and
                // callback is not called.
                if (seq.isNotEmpty() && localChatDao.getBySeq(seq) == null) return@withTransaction
                // Pruning happens only for backward pages ("eq_less") that ask for more than one
                // message.
                if (seqOderType == "eq_less" && limit != 1) {
                    // Local chats of the page that are absent from the remote result
                    val dbChats = if (lastCreated == null || remotes.isNullOrEmpty()) {
                        // Without lastCreated there is nothing to prune when seq is set or the
                        // server sent nothing. Otherwise the newest limit local rows (offset 0)
                        // are compared with the remote list by msgID.
                        if (seq.isNotEmpty() || remotes.isNullOrEmpty()) {
                            listOf()
                        } else {
                            subtractSelect(
                                localChatDao.getMessage(chID, limit, 0).map { it.toChat() },
                                remotes
                            ) { msgID }
                        }
                    } else {
                        // With lastCreated and a non-empty result, the local rows between
                        // lastCreated and the created time of the last remote chat are compared.
                        // That created time must be non-null.
                        subtractSelect(
                            localChatDao.getBetweenMessages(
                                chID,
                                lastCreated,
                                remotes.last().created!!
                            ),
                            remotes
                        ) { msgID }
                    }
                    if (dbChats.isNotEmpty()) {
                        // Only absent rows with state 3 are deleted, and sys_new_message markers
                        // are never deleted. For example, local m1 (state 3) and m2 (state 1),
                        // both missing from the remote list, lose only m1.
                        localChatDao.deleteWithSubList(
                            *dbChats.filter { it.state == 3 && it.chatType != "sys_new_message" }
                                .toTypedArray()
                        )
                    }
                }

                // Runs even when the server returned nothing, and then inserts an empty array.
                localChatDao.insertWithSubList(*(remotes ?: listOf()).toTypedArray())
                // postValue can be called off the main thread, which matters because this runs
                // inside the transaction block.
                remoteSyncObserver?.postValue(true)
                // The callback runs inside the transaction, after the insert has been issued.
                callback(remotes ?: listOf(), limit)
            }
        } else {
            // When nothing is saved, the result is passed straight through and the local table is
            // left untouched.
            remoteSyncObserver?.postValue(true)
            callback(remotes ?: listOf(), limit)
        }
    }


    // JSON keys of an update event and the Chat properties copied for each of them
    private val updateMsgKeys = mapOf<String, KMutableProperty1<Chat, out Any?>>(
        Pair("origin_msg_id", Chat::originMsgID),
        Pair("modified", Chat::modified),
        Pair("cont_type", Chat::contType),
        Pair("noti_json", Chat::notiJson),
        Pair("body_blockskit", Chat::rich),
        Pair("body_text", Chat::body),
        Pair("bookmark_yn", Chat::isBookmark),
        Pair("pin_id", Chat::pinID),
        Pair("asset_data", Chat::chatAssets),
        Pair("og_data", Chat::ogs),
        Pair("approval_data", Chat::approvals),
        Pair("mail_data", Chat::mails),
        Pair("msg_cmt_cnt", Chat::msgCmtCnt),
        Pair("seq", Chat::seq),
        Pair("reactions", Chat::reactions),

        Pair("client_id", Chat::clientID),
        Pair("chat_type", Chat::chatType),
        Pair("is_outcome", Chat::isOutcome),
        Pair("message_data", Chat::messages),
        Pair("backlog_data", Chat::backlogs),
        Pair("noti_data_mention", Chat::notiMention),
        Pair("attachments", Chat::attachments),
        Pair("BlockskitType", Chat::blockkitType),
    )

    /**
     * Gives BaseRepo the ApiService interface class that this repository's calls are made on.
     */
    override fun ApiClass(): Class<ApiService> {
        return ApiService::class.java
    }

    /**
     * The delete and the check that follows share one transaction. After the message is removed,
     * the newest remaining row of its channel is read, and if that row is a sys_new_message marker
     * it is deleted too, so the channel does not end on a marker. A null chID is queried as "".
     */
    suspend fun deleteChatDB(message: Chat) = switAppDataBase.withTransaction {
        val chatDao = switAppDataBase.chatDao()
        chatDao.delete(message)
        val lastChat =
            chatDao.getMessage(message.chID ?: "", 1, 0).firstOrNull()
        lastChat?.let {
            if (it.chatType == "sys_new_message") {
                chatDao.deleteByChatID(it.msgID)
            }
        }
    }

    suspend fun updateChatDB(message: Chat) {
        // parseAttribute runs on the incoming message before copyAttachments, and again on the
        // stored row once its attachments have been copied.
        Chat.parseAttribute(message.attachments.orEmpty(), message)
        updateChat(message.msgID) {
            it.copyAttachments(message)
            Chat.parseAttribute(message.attachments.orEmpty(), it)
            it
        }
    }

    /**
     * Like every updateChat caller, this does nothing when no row has msgID. deletePinChatDB
     * clears pinID to "" and resets isPin.
     */
    suspend fun addPinChatDB(msgID: String, pinID: String) {
        updateChat(msgID) {
            it.isPin = true
            it.pinID = pinID
            it
        }
    }

    suspend fun deletePinChatDB(msgID: String) {
        updateChat(msgID) {
            it.isPin = false
            it.pinID = ""
            it
        }
    }

    /**
     * Changes only the local isBookmark flag and makes no server call. setBookmark is the method
     * that calls the server first.
     */
    suspend fun addStar(msgID: String) {
        updateChat(msgID) {
            it.isBookmark = true
            it
        }
    }

    suspend fun deleteStar(msgID: String) {
        updateChat(msgID) {
            it.isBookmark = false
            it
        }
    }

    /**
     * If no entry is named value, a new entry with count 1 and this user is added. Otherwise the
     * user is added to each matching entry that lacks them, and count is set to the size of users.
     * For example, "like" with users [a] plus b becomes users [a, b] with count 2, while adding a
     * again changes nothing.
     */
    suspend fun addReactionDB(msgID: String, userID: String, value: String) {
        updateChat(msgID) {
            it.reactions.apply {
                // A new reaction entry is added only when no entry is named `value`.
                if (this.find { it.value == value } == null) {
                    // Inside apply, this is the reactions list and it is the chat. Because the
                    // list is replaced with a new one, the stored row is updated with that new
                    // list.
                    it.reactions = this + Reaction(count = 1, value = value, users = listOf(userID))
                } else {
                    // The matching entries are changed in place, so the chat passed to update
                    // carries the change without reactions being reassigned.
                    this.filter { it.value == value }.forEach {
                        if (!it.users.contains(userID)) {
                            it.users = it.users + userID
                            it.count = it.users.size
                        }
                    }
                }
            }
            it
        }
    }

    /**
     * Does nothing unless this user has reacted with value. Otherwise the user is removed from
     * every entry named value and its count is recomputed. For example, "like" with users [a] and
     * count 1 loses a, drops to count 0 and is then removed.
     */
    suspend fun deleteReactionDB(msgID: String, userID: String, value: String) {
        updateChat(msgID) {
            it.reactions.let { data ->
                if (data.find { it.value == value && it.users.contains(userID) } != null) {
                    data.filter { chatReaction -> chatReaction.value == value }.forEach { userArr ->
                        userArr.users = userArr.users - userID
                        userArr.count = userArr.users.size
                    }

                    // Entries left with a count of 0 or less are removed, so empty reactions
                    // do not stay on the message.
                    val chatReactionList = data.filter { it.value == value && it.count <= 0 }
                    if (!chatReactionList.isNullOrEmpty()) {
                        it.reactions = data - chatReactionList.toSet()
                    }

                }
            }
            it
        }
    }

    /**
     * UpdateChatCommentCount(count) is passed as the (Chat) -> Chat? action of updateChat.
     */
    suspend fun updateChatCommentCount(msgID: String, count: Int) {
        updateChat(msgID, UpdateChatCommentCount(count))
    }

    /**
     * Deletes any row stored under the message's clientID before the insert, so a row saved under
     * the client id is replaced by this message. Both steps share one transaction.
     */
    suspend fun addChatDB(message:Chat) {
        switAppDataBase.withTransaction {
            val chatDao = switAppDataBase.chatDao()
            chatDao.deleteByChatID(message.clientID)
            chatDao.insert(message)
        }
    }

    /**
     * Runs when a send succeeds. The channel's sys_new_message marker is always cleared first. If
     * a row with the served msgID already exists, nothing else happens, and the row stored under
     * clientID is left as it is.
     */
    private suspend fun addChatOnResponse(chat: Chat) {
        switAppDataBase.withTransaction {
            switAppDataBase.chatDao().also {
                chat.chID?.let { chId ->
                    it.deleteSysNewMessage(chId)
                }
                if (it.getByChatID(chat.msgID) == null) {

                    // 기존 채팅 제거
                    it.deleteByChatID(chat.clientID)

                    it.insert(chat)
                }
            }
        }
    }

    /**
     * Reads, changes and writes the row in one transaction. A missing row means action never runs,
     * and an action that returns null skips the write.
     */
    suspend fun updateChat(msgID: String, action: (Chat) -> Chat?) = switAppDataBase.withTransaction {
        switAppDataBase.chatDao().getByChatID(msgID)?.let {
            action(it)?.let {
                switAppDataBase.chatDao().update(it)
            }
        }
    }

    /**
     * Sets singleUploadCount on the stored row and writes it back without withTransaction. It does
     * nothing when no row has msgID.
     */
    suspend fun updateChatProgress(msgID: String, progressCount: Long) {
        switAppDataBase.chatDao().getByChatID(msgID)?.let {
            it.singleUploadCount = progressCount
            switAppDataBase.chatDao().update(it)
        }
    }

    suspend fun allDeletePendingChat(chID: String) {
        switAppDataBase.chatDao().allDeletePendingChatByCh(chID)
    }

    suspend fun updatePendingChat(chID: String) {
        switAppDataBase.chatDao().updatePendingChatByCh(chID)
    }

    suspend fun deletePendingChat(chID: String) {
        switAppDataBase.chatDao().deletePendingChatByCh(chID)
    }

    suspend fun deleteSysNewMessage(chID: String) {
        switAppDataBase.chatDao().deleteSysNewMessage(chID)
    }

    /**
     * Not a suspend function, so the DAO call runs on the caller's thread, and run returns
     * whatever the DAO returns.
     */
    fun deleteChannelMsg(chID: String) = run {
        switAppDataBase.chatDao().deleteByChannelID(chID)
    }

    suspend fun deleteByChatID(msgID: String) {
        switAppDataBase.chatDao().deleteByChatID(msgID)
    }

    fun getMessageByID(msgID: String): LiveData<Chat> {
        return switAppDataBase.chatDao().getMessageByID(msgID)
    }

    /**
     * Never returns null. When no row matches, a new Chat("") is returned instead.
     */
    suspend fun getChatByID(msgID: String): Chat {
        return switAppDataBase.chatDao().getByChatID(msgID) ?: run {
            Chat("")
        }
    }

    fun getPagedByChatIDs(msgIds: List<String>): DataSource.Factory<Int, UserChat> {
        return switAppDataBase.chatDao().getPagedByChatIDs(msgIds)
    }

    suspend fun getLocalChat(msgID: String): UserChat? {
        return switAppDataBase.chatDao().getChatByMsgID(msgID)
    }

    /**
     * The error message is dropped and only the code is passed on. On success a new CoroutineScope
     * on Dispatchers.Main parses and inserts the list in a transaction and then calls back. That
     * coroutine has no parent job, so cancelling the caller does not cancel it.
     */
    suspend fun getRemoteData(chID: String, msgID: String = "", seqOderType: String = "eq_less", limit: Int, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.getChatList(chID, seqOrder = seqOderType, cnt = limit, msgId = msgID) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) { response ->
            CoroutineScope(Dispatchers.Main).launch {
                val list = response.body()?.datas ?: arrayListOf()
                list.forEach {
                    Chat.parseAttribute(it.attachments ?: "", it)
                }
                switAppDataBase.withTransaction {
                    switAppDataBase.chatDao().insert(*list.toTypedArray())
                }
                callback(ResultState.onSuccess(list))
            }
        }
    }

    /**
     * Loads the messages around a position: an older page ("eq_less") and a newer page
     * ("eq_greater"), joined by a sys_new_message marker when seq is given. The result is saved
     * and passed to callback. Any exception in the body, including a failed !! assertion, is
     * reported as onFail.
     */
    suspend fun getRemoteDataRange(roomID: String,
                                   msgID: String = "",
                                   isChannel: Boolean,
                                   seq: String = "",
                                   callback: (ResultState<Any>) -> Unit
    ) {
        try {
            if(!isChannel) {
                // Each request is awaited before the next is built, so the older and newer pages
                // are fetched one after the other. Rooms ask for 45 older and 25 newer items.
                var lastData = request { apiService.getChatList_room(roomID, offsetContentsID = msgID, offset = seq, offSetOrderType = "eq_less", limit = 45) }.await()
                var nextData = request { apiService.getChatList_room(roomID, offsetContentsID = msgID, offset = seq, offSetOrderType = "eq_greater", limit = 25) }.await()
                // Only the older page's status is checked, and 602 is used when the body has no
                // code. A failed newer page leaves roomChats null, and the !! below then throws
                // into the catch.
                if (!lastData.isSuccessful) {
                    callback(ResultState.onError(lastData.body()?.code ?: 602, ""))
                    return
                }

                val lastChats = ArrayList<Chat>(lastData.body()?.data?.roomChats!!.map { room -> Chat.toChat(room) })
                val nextChats = ArrayList<Chat>(nextData.body()?.data?.roomChats!!.map { room -> Chat.toChat(room) })

                // Every chat of a page gets that page's offset as its seq. For example, a page
                // with offset X gives all 45 chats seq X.
                lastChats.forEach {
                    it.seq = lastData.body()!!.data!!.offset
                }

                nextChats.forEach {
                    it.seq = nextData.body()!!.data!!.offset
                }

                // set when the end of the conversation has been reached
                var isLast = false

                // 마지막 메시지인 경우 시스템 메시지 넣어주어야 함.
                if((seq.isEmpty() && lastChats.size != 45) ||
                    (seq.isNotEmpty() && lastChats.size != 45)) {

                    // 시스템 메시지가 서버에서 넘어온 것이 아니라면 삽입해줌.
                    if (lastChats.isNullOrEmpty() ||
                        lastChats.first().msgID !in arrayOf("${roomID}sys_s008", "${roomID}sys_s008_over")) {

                        // Reached when the older page came back short (both seq cases of the
                        // condition reduce to lastChats.size != 45) and its first item's msgID is
                        // not roomID plus sys_s008 or sys_s008_over. If the DM room row exists, a
                        // temporary system message built from its members and member count is put
                        // at index 0.
                        switAppDataBase.dmRoomDao().getDmRoomData(roomID)?.let { dmRoom ->

                            val sysChat = Chat.getTmpSystemMsg(
                                dmRoom.roomID,
                                dmRoom.members ?: listOf(),
                                dmRoom.memberCount
                            )

                            lastChats.add(0, sysChat)
                        }
                        // Set even when no DM room row was found, so a short page still counts as
                        // the end of the conversation.
                        isLast = true
                    }
                }

                val mutableList = mutableListOf<Chat>()

                // The list is built in order: older page (with any start message first), then the
                // marker, then the newer page.
                mutableList.addAll(lastChats)

                // The marker's created time is one millisecond before the first newer chat's, and
                // it takes that chat's seq. For example, 10:00:00.000 gives 09:59:59.999. An empty
                // newer page makes first() throw, which ends as onFail.
                if(seq.isNotEmpty()) {
                    val calendar: Calendar = Calendar.getInstance()
                    // A missing created time falls back to the current time.
                    calendar.time = nextChats.first().created ?: Date()
                    calendar.add(Calendar.MILLISECOND, -1)

                    val chat = Chat(generateTempId(),
                        roomID,
                        created = calendar.time,
                        seq = nextChats.first().seq,
                        chatType = "sys_new_message")
                    mutableList.add(chat)
                } else {
                    // With no seq, the room's existing marker is removed before the new rows are
                    // written.
                    deleteSystemNewMessage(roomID)
                }

                mutableList.addAll(nextChats)

                mutableList.forEach {
                    Chat.parseAttribute(it.attachments ?: "", it)
                }

                switAppDataBase.withTransaction {
                    switAppDataBase.chatDao().also { chatDao ->

                        //마지막 조회이면 시스템 메시지 삭제
                        if(seq.isEmpty()) {
                            // At the end of the conversation, or when no newer items came back,
                            // the marker is cleared again inside the transaction, just before the
                            // insert.
                            if (isLast || nextChats.isEmpty()) {
                                chatDao.deleteSysNewMessage(roomID)
                            }
                        }

                        chatDao.insert(*mutableList.toTypedArray())
                    }

                    // The callback runs inside the transaction, once the insert has been issued.
                    callback(ResultState.onSuccess(mutableList))
                }
            } else {

                // The channel branch passes arguments by position in the order (chId, seq,
                // seqOrder, cnt, msgId) and fetches 45 items each way. The responses are already
                // Chat rows, their seq is not rewritten and no start message is added.
                var lastData = request { apiService.getChatList(roomID, seq, "eq_less", 45, msgID) }.await()
                var nextData = request { apiService.getChatList(roomID, seq, "eq_greater", 45, msgID) }.await()
                if (!lastData.isSuccessful) {
                    callback(ResultState.onError(lastData.body()?.code ?: 602, ""))
                    return
                }

                val mutableList = mutableListOf<Chat>()
                mutableList.addAll(lastData.body()?.datas ?: listOf())

                if(seq.isNotEmpty()) {
                    val calendar: Calendar = Calendar.getInstance()
                    // firstOrNull lets an empty newer page through without throwing. In that case
                    // the marker is skipped by the check below.
                    calendar.time = nextData.body()?.datas?.firstOrNull()?.created ?: Date()
                    calendar.add(Calendar.MILLISECOND, -1)

                    //추가 데이터 존재할때만 추가
                    if(!nextData.body()?.datas.isNullOrEmpty()) {
                        var chat = Chat(generateTempId(), roomID, created = calendar.time, chatType = "sys_new_message")
                        mutableList.add(chat)
                    }

                } else {
                    deleteSystemNewMessage(roomID)
                }

                mutableList.addAll(nextData.body()?.datas ?: listOf())

                mutableList.forEach {
                    Chat.parseAttribute(it.attachments ?: "", it)
                }

                switAppDataBase.withTransaction {
                    switAppDataBase.chatDao().also { chatDao ->

                        //마지막 조회이면 시스템 메시지 삭제
                        if(seq.isEmpty()) {
                            // Here the end is decided only by an empty newer page.
                            if (nextData.body()?.datas.isNullOrEmpty()) {
                                chatDao.deleteSysNewMessage(roomID)
                            }
                        }

                        chatDao.insert(*mutableList.toTypedArray())
                    }
                    callback(ResultState.onSuccess(mutableList))
                }
            }

        } catch (e: Exception) {
            // Also catches exceptions thrown by the DAO calls and by callback itself.
            callback(ResultState.onFail(e))
        }
    }

    fun setChatToFailed(msgID: String) {
        // Runs through JobRegistry.launchIoJob, so the method returns before the row changes. That
        // lets the non-suspend failure handlers of the send calls use it.
        JobRegistry.launchIoJob {
            switAppDataBase.withTransaction {
                switAppDataBase.chatDao().updatePendingChat(msgID)
            }
        }
    }

    fun setChatToPending(msgID: String) {
        JobRegistry.launchIoJob {
            switAppDataBase.withTransaction {
                switAppDataBase.chatDao().updateToPendingChat(msgID)
            }
        }
    }

    private suspend fun deleteSystemNewMessage(chID: String) {
        switAppDataBase.chatDao().deleteSysNewMessage(chID)
    }

    fun getMessages(chID: String): DataSource.Factory<Int, UserChat> {
        return switAppDataBase.chatDao().getMessage(chID)
    }

    fun getBookmarkedMessages(): DataSource.Factory<Int, UserChat> {
        return switAppDataBase.chatDao().getBookmarkedMessage()
    }

    fun getLocalCommentContents(msgID: String): DataSource.Factory<Int, UserChat> {
        return switAppDataBase.chatDao().getPagedByChatID(msgID)
    }

    /**
     * data only decides which fields to copy. For each key of updateMsgKeys present in the JSON,
     * the matching property's value is read from chat and set on the stored row by reflection. For
     * example, a JSON with only body_text and modified copies only body and modified. Attachments
     * are copied every time.
     */
    suspend fun updateChat(chat: Chat, data: JSONObject) = switAppDataBase.withTransaction {
        switAppDataBase.chatDao().also { chatDao ->
            chatDao.getByChatID(chat.msgID)?.let {
                updateMsgKeys.forEach { k, kProperty1 ->
                    if(data.has(k)) {
                        kProperty1.setter.call(it, kProperty1.get(chat))
                    }
                }
                it.copyAttachments(chat)
                switAppDataBase.chatDao().update(it)
            }
        }
    }

    /**
     * Each share method maps failure to onFail and an error code to onError with its message
     * dropped. On success it passes true, or Unit for the asset share below.
     */
    fun contentCreateShare(body: ContentCreateShareBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.contentsCreateShare(body) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(true))
        }
    }

    fun taskCreateShare(body: TaskCreateShareBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.taskCreateShare(body) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            // The share's answer (its task link), which AddToTaskFragment.handleResult reads.
            callback(ResultState.onSuccess(it.body()?.data))
        }
    }

    fun messageCreateShare(body: MessageCreateShareBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.messageCreateShare(body) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(true))
        }
    }

    fun requestShareAssetContents(assets: List<String>, body: String, targetIds: List<String>, callback: (ResultState<Unit>) -> Unit){
        requestAsync({
            // The assets and target room ids are sent as arrays, and the body is declared as a
            // json_string.
            apiService.shareAssetToDmContent(
                ContentsShareAssetBody(
                assets = assets.toTypedArray(),
                body = body,
                body_type = "json_string",
                room_ids = targetIds.toTypedArray()
            ))
        }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(Unit))
        }
    }

    fun shareContent(body: ContentShareBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.shareChToDmContent(body) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(true))
        }
    }

    /**
     * clientID falls back to "" when properties or its clientID is null. On failure or an error
     * code, the row with that id is marked through setChatToFailed. On success the returned
     * contents become a Chat and replace the placeholder through addChatOnResponse.
     * successCallBack runs only when the response has data.
     */
    fun sendContentChat(contentBody: ContentBody, successCallBack: () -> Unit = {}) {
        var clientID = contentBody.properties?.clientID ?: ""
        requestAsync({ apiService.createContent(contentBody) }, failure = {
            setChatToFailed(clientID)
        }, onErrorCode = { _, _ ->
            setChatToFailed(clientID)
        }) { response ->
            response.body()?.data?.let { chat ->
                addChatOnResponse(Chat.toChat(chat.contents))
                successCallBack()
            }
        }
    }

    fun shareDmToDmContent(body: ContentDmToDmShareBody, callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.shareDmToDmContent(body) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(true))
        }
    }

    fun shareMessage(content: String, chIDs: List<String>, msgID: String, roomID: String = "", callback: (ResultState<Any>) -> Unit) {
        requestAsync({ apiService.shareMessage(chID = chIDs, content = content, msgID = msgID, roomID = roomID) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) {
            callback(ResultState.onSuccess(true))
        }
    }

    /**
     * A failure reports to remoteSyncObserver whether the throwable has no message. On success the
     * observer gets true when the page came back full. For example, limit 30 with 30 received
     * gives true, and with 12 received gives false. Unlike handleRemoteChats, callback gets the
     * received count, and the insert runs outside any transaction.
     */
    suspend fun getRemoteData(chID: String, seq: String, seqOderType: String = "eq_less", limit: Int, msgID:String = "",isSave: Boolean = true, lastCreated: Date? = null, remoteSyncObserver: Observer<Boolean>? = null, errorObserver: Observer<Pair<Int, String>>? = null, callback: (List<Chat>, Int) -> Unit){
        requestAsync({ apiService.getChatList(chID, seq, seqOderType, limit, msgID) }, failure = {
            remoteSyncObserver?.onChanged(it.message.isNullOrEmpty())
        }, onErrorCode = { code, _ ->
            errorObserver?.onChanged(Pair(code, ""))
        }) { response ->
            val chats = response.body()?.datas ?: arrayListOf()
            chats.forEach {
                Chat.parseAttribute(it.attachments ?: "", it)
            }

            if (isSave) {
                switAppDataBase.chatDao().insert(*chats.toTypedArray())
            }
            remoteSyncObserver?.onChanged(chats.size >= limit)
            callback(chats, chats.size)
        }
    }

    /**
     * Same flow for room contents: the RoomChat items are converted with Chat.toChat, and parsing,
     * saving, the full-page flag and the suspend callback all run inside one transaction.
     */
    suspend fun getRemoteData_room(roomID: String, parentID: String = "", offsetContentID: String = "", offSet: String = "", offSetOrderType: String = "", limit: Int, isSave: Boolean = true, lastCreated: Date? = null, remoteSyncObserver: Observer<Boolean>? = null, errorObserver: Observer<Pair<Int, String>>? = null, callback: suspend (List<Chat>, Int) -> Unit){
        requestAsync({ apiService.getChatList_room(roomID, parentID, offsetContentID, offSet, offSetOrderType, limit) }, failure = {
            remoteSyncObserver?.onChanged(it.message.isNullOrEmpty())
        }, onErrorCode = { code, _ ->
            errorObserver?.onChanged(Pair(code, ""))
        }) { response ->
            switAppDataBase.withTransaction {
                val chats = response.body()?.data?.roomChats?.map { Chat.toChat(it) } ?: listOf()
                chats.forEach {
                    Chat.parseAttribute(it.attachments ?: "", it)
                }

                if (isSave) {
                    switAppDataBase.chatDao().insert(*chats.toTypedArray())
                }
                remoteSyncObserver?.onChanged(chats.size >= limit)
                callback(chats, chats.size)
            }
        }
    }

    /**
     * Fetches one message and stores it. No result is passed back, and a response without data
     * writes nothing.
     */
    fun getChat(msgID: String) {
        requestAsync({ apiService.getChat(msgID) }) { response ->
            response.body()?.data?.let {
                Chat.parseAttribute(it.attachments ?: "", it)
                switAppDataBase.chatDao().insert(it)
            }
        }
    }

    fun readMessage(chId: String, msgId: String) {
        // No handlers are passed, so the response is not used here.
        requestAsync({ apiService.readMessage(chId, msgId) })
    }

    fun getUrl(url: String){
        // Requests an absolute URL through @Url. The response is not used.
        requestAsync({ apiService.getUrl(url) })
    }

    /**
     * All ChatDataSource instances this factory creates share offsetSet, so an offset reported
     * once is not reported again after the data source is recreated. prevOffset remembers the last
     * reported offset across those instances.
     */
    class UserChatDataSourceFactory(
            tableName: String,
            val chId: String,
            val refreshData: (chatList: UserChat?, errorMsg: String, code: Int) -> Unit
    ) : ObservableDataSourceFactory<Int, UserChat>(tableName) {

        private val offsetSet: MutableSet<Int> = mutableSetOf()
        private var prevOffset = 0

        init {

            val listOfOffsets = listOf(
                20*0.5, //10
                20*1.0 //20
            )

            // Seeds offsets 10 and 20 so pages loaded at those offsets do not trigger a refresh.
            // reset clears these seeds along with everything else.
            offsetSet.addAll(listOfOffsets.map { it.toInt() }.toSet())

        }

        override fun createDataSource(): DataSource<Int, UserChat> {
            // Direction rule: an offset at or below a positive prevOffset asks for "eq_greater",
            // otherwise "eq_less". For example, 40 then 30 gives "eq_greater", and the first
            // report, while prevOffset is 0, gives "eq_less". refreshData receives the direction
            // string as its second argument and the limit as its third.
            return ChatDataSource(offsetSet, chId) { data: UserChat?, offset: Int, limit: Int ->
                val time = if (prevOffset > 0 && prevOffset >= offset) "eq_greater" else "eq_less"
                refreshData(data, time, limit)
                // Updated only after refreshData returns, so the comparison always uses the offset
                // reported before this one.
                prevOffset = offset
            }
        }

        fun reset() {
            offsetSet.clear()
        }
    }

    /**
     * Pages come from AppDatabase.getInstance(). The first time an offset is seen, it is recorded
     * and refreshData gets the last row of that page, or null when the page is empty. Offset 0 is
     * not seeded, so the first page always reports.
     */
    class ChatDataSource(
            val offsetSet: MutableSet<Int>,
            val chId: String,
            val refreshData: (chatList: UserChat?, offset: Int, limit: Int) -> Unit
    ) : CountedDataSource<UserChat>(), CountedDataSource.CountProvider {

        override fun getDataFromDatabase(limit: Int, offset: Int): List<UserChat> {
            var chatList = AppDatabase.getInstance().chatDao().getMessage(chId, limit, offset)
            if (!offsetSet.contains(offset)) {
                offsetSet.add(offset)
                refreshData(chatList.lastOrNull(), offset, limit)
            }
            return chatList
        }

        override val count: Int get() {
            // The total row count for chId, read from the database each time the property is
            // accessed.
            return AppDatabase.getInstance().chatDao().getMessageTotalCount(chId)
        }
    }


    fun sendChat(chID: String, msg: String, list: MutableList<String>? = null, uuid: String, isSave: Boolean = false, successCallBack: () -> Unit = {}){
        // isSave is sent as isOutcome, and uuid is the id marked failed on failure or an error
        // code. On success the served chat replaces the placeholder through addChatOnResponse, and
        // successCallBack runs only when the response has data.
        requestAsync({ apiService.sendMsg( sendMsg = SendMsg(chID, msg, list, isOutcome = isSave, uuid = uuid)) }, failure = {
            setChatToFailed(uuid)
        }, onErrorCode = { _, _ ->
            setChatToFailed(uuid)
        }) { response ->
            response.body()?.data?.let { chat ->
                addChatOnResponse(chat)
                successCallBack()
            }
        }
    }

    fun sendChatAttachment(chatAttachmentBody: ChatAttachmentBody){
        // The success block is empty, so nothing is stored locally.
        requestAsync({ apiService.sendMsgAttachment(chatAttachmentBody) }) {
        }
    }

    fun setBookmark(wsID: String, refID: String, refType: String, isBookmark: Boolean) {
        // The server call comes first, and the local isBookmark flag changes only inside the
        // success block.
        requestAsync({ if(isBookmark) apiService.setBookmark(wsID, refID, refType) else apiService.removeBookmark(wsID, refID, refType) }) {
            switAppDataBase.withTransaction {
                switAppDataBase.chatDao().also { chatDao ->
                    chatDao.getByChatID(refID)?.also {
                        it.isBookmark = isBookmark
                        switAppDataBase.chatDao().update(it)
                    }
                }
            }
        }
    }

    fun editChat(chID: String, msgID: String, content: String, callback: suspend () -> Unit) {
        // Success expects a body. The local row's modified, body and rich fields are copied from
        // the edited message, and callback runs after updateChat even when the response has no
        // data.
        requestAsync({ apiService.editMsg(chID, msgID, content) }) { response ->
            val chat = response.body()!!.data
            updateChat(msgID){
                chat?.let { edited ->
                    it.modified = edited.modified
                    it.body = edited.body
                    it.rich = edited.rich
                }
                it
            }
            callback()
        }
    }

    
    fun editValviDexChat(contentUpdateBody: ContentUpdateBody, callback: suspend () -> Unit) {
        // Copies only body and rich, unlike editChat, which also copies modified.
        requestAsync({ apiService.updateContent(contentUpdateBody) }) { response ->
            val chat = response.body()!!.data
            updateChat(contentUpdateBody.contents_id){
                chat?.contents?.let { edited ->
                    it.body = edited.body
                    it.rich = edited.rich
                }
                it
            }
            callback()
        }
    }

    fun setPin(msgID: String, chID: String, isPin: Boolean, callback: () -> Unit = {}) {
        requestAsync({ if(isPin) apiService.pinV5Msg(chID, msgID) else apiService.unPinV5Msg(chID, msgID) }) { response ->
            // A pin stores the served pin id (setPinResult), an unpin clears it; either calls back.
            if (response.isSuccessful) setPinResult(response, isPin, msgID, callback) else callback()
        }
    }

    fun requestRemoteChat_room(roomId: String, msgId: String, callback: (ResultState<RoomChat?>) -> Unit) {
        // The converted contents are inserted in a transaction before callback gets the raw
        // RoomChat. A response without data triggers no callback.
        requestAsync({ apiService.requestV5Content(roomId, msgId) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg))
        }) { response ->
            response.body()?.data?.let { result ->
                switAppDataBase.withTransaction {
                    switAppDataBase.chatDao().insert(Chat.toChat(result.roomChats))
                }

                callback(ResultState.onSuccess(result.roomChats))
            }
        }
    }

    fun getRemoteChat(msgId: String, callback: (ResultState<Chat?>) -> Unit){
        // Unlike the suspend getRemoteChat, this passes data through even when it is null.
        requestAsync({ apiService.getChat(msgId) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, msg ->
            callback(ResultState.onError(code, msg))
        }) { response ->
            callback(ResultState.onSuccess(response.body()?.data))
        }
    }

    fun insetChat(chat: Chat) {
        // Not a suspend function, so the insert runs on the caller's thread.
        switAppDataBase.chatDao().also { chatDao ->
            chatDao.insert(chat)
        }
    }

    fun requestBookmarkList_room(offset: String,callback: (ResultState<Any>) -> Unit ={}){
        // Fetches up to 50 bookmarked contents, parses and stores them. onSuccess(true) is sent
        // even when the response has no data.
        requestAsync({ apiService.requestV5BookmarkList_room(offset, 50) }, failure = {
            callback(ResultState.onFail(it))
        }, onErrorCode = { code, _ ->
            callback(ResultState.onError(code, ""))
        }) { response ->
            response.body()?.data?.let { bookmark ->
                val chats = bookmark.roomChats.map { Chat.toChat(it) }
                chats.forEach {
                    Chat.parseAttribute(it.attachments.orEmpty(), it)
                }
                switAppDataBase.chatDao().insert(*chats.toTypedArray())
            }
            callback(ResultState.onSuccess(true))
        }
    }

    fun getPinList_room(roomId:String,callback: (List<RoomChat>) -> Unit){
        // Sets isPin on each stored row named in the pinned list. Rows not in the list keep their
        // flag, and ids with no local row are skipped. callback runs inside the transaction, and
        // not at all when data is null.
        requestAsync({ apiService.getV5PinList_room(roomId) }) { response ->
            response.body()?.data?.let { data ->
                switAppDataBase.withTransaction {
                    switAppDataBase.chatDao().also { chatDao ->
                        data.roomChats.forEach { roomChat ->
                            chatDao.getByChatID(roomChat.contentsID)?.let { chat ->
                                chat.isPin = true
                                chatDao.update(chat)
                            }
                        }
                    }
                    callback(data.roomChats)
                }
            }
        }
    }

    fun setPin_room(msgID:String,chID:String,isPin:Boolean,callback: () -> Unit ={}){
        requestAsync({
            if(isPin) apiService.pinV5Msg_room(Contents(contentsID = msgID, roomID = chID))
            else apiService.unpinV5Msg_room(Contents(contentsID = msgID, roomID = chID))
        }) { response ->
            // A pin stores the served contents id as its pin id (setPinRoomResult), an unpin clears it.
            if (response.isSuccessful) setPinRoomResult(response, isPin, msgID, callback) else callback()
        }
    }

    fun setValviDexBookmark(contentNormalBody: ContentNormalBody, isBookmark: Boolean) {
        // Server first. On success the local isBookmark flag of contents_id follows through
        // updateChat.
        requestAsync({
            if (isBookmark) apiService.bookmarkContent(contentNormalBody)
            else apiService.unBookmarkContent(contentNormalBody)
        }) {
            updateChat(contentNormalBody.contents_id){
                it.isBookmark = isBookmark
                it
            }
        }
    }

    fun deleteValviDexMessage(contentDeleteBody: ContentNormalBody, callback: suspend () -> Unit) {
        // Only calls back on success. No local row is deleted here.
        requestAsync({ apiService.deleteContent(contentDeleteBody) }) {
            callback()
        }
    }

    fun deleteMessage(chatID: String, callback: suspend () -> Unit) {
        // Deletes the local row named by the msgID the server returns, which must be present
        // (asserted with !!), and then calls back.
        requestAsync({ apiService.deleteMsg(chatID) }) { response ->
            switAppDataBase.chatDao().deleteByChatID(response.body()!!.data!!.msgID)
            callback()
        }
    }

    /**
     * Paths starting with / resolve from the base URL's host root, while those without it
     * (message.info, message.list) resolve against the base URL's path. This is Retrofit's URL
     * resolution.
     */
    interface ApiService : ActionHandler {
        @POST("/v5/contents.bookmark")
        fun bookmarkContent(@Body contentBody: ContentNormalBody): Call<SwitBaseResult<Contents>>

        @POST("/v5/contents.attachment.createShare")
        fun contentsCreateShare(@Body body: ContentCreateShareBody): Call<SwitBaseResult<Unit>>

        @POST("/v5/contents.create")
        fun createContent(@Body contentBody: ContentBody): Call<SwitBaseResult<CreatedContentsResult>>

        @POST("/v5/contents.delete")
        fun deleteContent(@Body contentBody: ContentNormalBody): Call<SwitBaseResult<Contents>>

        @FormUrlEncoded
        @POST("/api/v5/message.delete")
        fun deleteMsg(@Field("msg_id") id: String): Call<SwitBaseResult<DeleteChatResult>>

        @FormUrlEncoded
        @POST("/api/v5/message.update")
        fun editMsg(@Field("ch_id") chId: String, @Field("msg_id") msgId: String,
                    @Field("content") content: String = "", @Field("body_type") type: String = "json_string"): Call<SwitBaseResult<Chat>>

        @GET("api/v5/message.info")
        fun getChat(@Query("msg_id") id: String = ""): Call<SwitBaseResult<Chat>>

        /**
         * The parameter order matters because some callers pass arguments by position.
         */
        @GET("api/v5/message.list")
        fun getChatList(@Query("ch_id") chId: String, @Query("offset") seq: String = "",
                        @Query("seq_order_type") seqOrder: String = "eq_less", @Query("limit") cnt: Int,
                        @Query("msg_id") msgId: String = ""): Call<SwitBaseResult<Chat>>

        @GET("/v5/contents.list")
        fun getChatList_room(@Query("room_id") roomID: String, @Query("parent_id") parentID: String = "",
                             @Query("offset_contents_id") offsetContentsID: String = "",
                             @Query("offset") offset: String = "", @Query("offset_order_type") offSetOrderType: String = "",
                             @Query("limit") limit: Int): Call<SwitBaseResult<RoomChatResult>>

        @GET
        fun getUrl(@Url url: String): Call<SwitBaseResult<Any>>

        /**
         * Asks for up to 1000 pinned items by default in one request.
         */
        @GET("/v5/contents.pinned.list")
        fun getV5PinList_room(@Query("room_id") roomId: String, @Query("offset") offset: String = "",
                              @Query("limit") limit: Int = 1000): Call<SwitBaseResult<RoomChatResult>>

        @POST("/api/v5/message.attachment.createShare")
        fun messageCreateShare(@Body body: MessageCreateShareBody): Call<SwitBaseResult<Unit>>

        @FormUrlEncoded
        @POST("/api/v5/pin.create")
        fun pinV5Msg(@Field("ch_id") chId: String, @Field("msg_id") msgId: String): Call<SwitBaseResult<PinResult>>

        @POST("/v5/contents.pin")
        fun pinV5Msg_room(@Body pinMsg: Contents): Call<SwitBaseResult<Contents>>

        @FormUrlEncoded
        @POST("/api/v5/message.read")
        fun readMessage(@Field("ch_id") chID: String, @Field("msg_id") msgID: String): Call<SwitBaseResult<Any>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.delete")
        fun removeBookmark(@Field("ws_id") wsID: String, @Field("ref_id") refID: String,
                           @Field("ref_type") refType: String): Call<SwitBaseResult<Any>>

        @GET("/v5/contents.bookmarked.list")
        fun requestV5BookmarkList_room(@Query("offset") offset: String = "",
                                       @Query("limit") limit: Int = 50): Call<SwitBaseResult<RoomChatResult>>

        @GET("/v5/contents.info")
        fun requestV5Content(@Query("room_id") roomId: String,
                             @Query("contents_id") msgId: String = ""): Call<SwitBaseResult<RoomChatObjResult>>

        /**
         * Shares the message.create endpoint with sendMsgAttachment, which sends a different body
         * type.
         */
        @POST("/api/v5/message.create")
        fun sendMsg(@Body sendMsg: SendMsg): Call<SwitBaseResult<Chat>>

        @POST("/api/v5/message.create")
        fun sendMsgAttachment(@Body chatAttachmentBody: ChatAttachmentBody): Call<SwitBaseResult<ChatAttachmentBody>>

        @FormUrlEncoded
        @POST("/api/v5/bookmark.create")
        fun setBookmark(@Field("ws_id") wsID: String, @Field("ref_id") refID: String,
                        @Field("ref_type") refType: String): Call<SwitBaseResult<Any>>

        @POST("/v5/contents.asset.share")
        fun shareAssetToDmContent(@Body body: ContentsShareAssetBody): Call<SwitBaseResult<Any>>

        @POST("/api/v5/message.contents.share")
        fun shareChToDmContent(@Body body: ContentShareBody): Call<SwitBaseResult<Chat>>

        @POST("/v5/contents.share")
        fun shareDmToDmContent(@Body body: ContentDmToDmShareBody): Call<SwitBaseResult<Chat>>

        @FormUrlEncoded
        @POST("/api/v5/message.share")
        fun shareMessage(@Field("body_type") bodyType: String = "json_string",
                         @Field("ch_id") chID: List<String>, @Field("client_id") clientID: String = "",
                         @Field("content") content: String = "", @Field("ip") ip: String = "",
                         @Field("msg_id") msgID: String, @Field("room_id") roomID: String = ""): Call<SwitBaseResult<Chat>>

        @POST("/v5/task.attachment.createShare")
        fun taskCreateShare(@Body body: TaskCreateShareBody): Call<SwitBaseResult<TaskCreateShareResponse>>

        @POST("/v5/contents.unbookmark")
        fun unBookmarkContent(@Body contentBody: ContentNormalBody): Call<SwitBaseResult<Contents>>

        @FormUrlEncoded
        @POST("/api/v5/pin.delete")
        fun unPinV5Msg(@Field("ch_id") chId: String, @Field("msg_id") msgId: String): Call<SwitBaseResult<PinResult>>

        @POST("/v5/contents.unpin")
        fun unpinV5Msg_room(@Body pinMsg: Contents): Call<SwitBaseResult<Contents>>

        @POST("/v5/contents.update")
        fun updateContent(@Body contentBody: ContentUpdateBody): Call<SwitBaseResult<ContentsResult>>
    }
}
