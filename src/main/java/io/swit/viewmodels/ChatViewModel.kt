/*
 * Shows one conversation's messages as paged LiveData read from the local database, and asks the
 * server for more whenever paging reaches either end of what is stored. All other actions
 * (sending, editing, deleting, pinning, bookmarking, sharing, reactions, stars, local state
 * changes) are passed to ChatRepo, mostly in viewModelScope coroutines. The mutable flag isChannel
 * is read at call time and chooses between the channel endpoints and the room/content endpoints.
 * loadLocal builds a data source factory whose callback calls loadRemote, and loadRemote reports
 * its progress through remoteSyncObserver and remoteErrorObserver. Locally created chats are built
 * from picked attachments by generateAssetList, always with state 2.
 */
package io.swit.viewmodels
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData

import app.dialog.JobRegistry
import app.dialog.SingleLiveData
import app.di.PagedListViewModel

import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.ChatAttachmentBody
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.ChatRepo
import io.swit.base.database.model.ContentBody
import io.swit.base.database.model.ContentCreateShareBody
import io.swit.base.database.model.ContentNormalBody
import io.swit.base.database.model.ContentUpdateBody
import io.swit.base.database.model.MessageCreateShareBody
import io.swit.base.database.model.Properties
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCreateShareAttachmentData
import io.swit.base.database.model.TaskCreateShareBody
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.utils.files.FileUtils

import java.io.File
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Paged view model over UserChat items keyed by ChatLoadData, and the only owner of the ChatRepo
 * its methods call; set isChannel before loading or sending, since each branching method reads it
 * when it runs.
 */
class ChatViewModel(
    internal val chatRepo: ChatRepo
) : PagedListViewModel<UserChat, ChatLoadData>() {

    /**
     * Read-only view of the repository's mutable error flow: collectors receive what the
     * repository emits, but cannot emit through this property.
     */
    override var errorHandlerLiveData: SharedFlow<ResultState<Any>> = chatRepo.errorHandlerLiveData.asSharedFlow()

    /**
     * True sends calls to the channel endpoints (sendChat, getRemoteData, setPin, editChat…);
     * false sends them to the room/content ones, and also switches shareMessage's targetType and
     * the flag passed by loadRemoteRange.
     */
    var isChannel = true
    /**
     * When false, the factory callback built in loadLocal never calls loadRemote, so paging only
     * shows what is already stored.
     */
    var refreshData = true
    var isRemoteDone = true
    /**
     * Gets values the repository reports from background threads through postValue; loadRemote
     * also posts true itself when it skips a system row.
     */
    val remoteSyncObserver = MutableLiveData<Boolean>()
    /**
     * Carries the Int/String pairs that the repository's error observer reports during a remote
     * load.
     */
    val remoteErrorObserver = SingleLiveData<Pair<Int, String>>()


    /**
     * Written only by setPendingChat; nothing in this class writes it to the database.
     */
    var pendingChatData: Chat? = null

    @Synchronized
    private fun generateAssetList(
        chatAttachments: List<ChatAttachment>
    ): List<Asset> {
        return chatAttachments
            .map(ChatAttachment::uri)
            .map(Uri::getPath)
            .map(::File)
            .map { file ->
                val path = file.absolutePath
                // The previewable check below is a plain substring test on this MIME string, so
                // "image/png", "video/mp4" and "application/pdf" all pass.
                val mimeType = FileUtils.getMimeType(path)
                // only previewable files carry their local path
                val showable = mimeType.contains("image") || mimeType.contains("video") || mimeType.contains("pdf")
                // Non-previewable files get an empty filePath, e.g. "a.zip" keeps its name and
                // size but not its path; fileSize is the byte count as a decimal string, and
                // File.length() gives 0 for a missing file.
                Asset("", fileName = file.name, filePath = if (showable) file.absolutePath else "", fileMime = mimeType, fileSize = file.length().toString())
                    .apply {
                        // Every asset gets a file: URI here, e.g. "file:/sdcard/a.jpg", whether or
                        // not it is previewable.
                        localUri = file.toURI().toString()
                    }
            }
    }
    /**
     * Builds a local chat with the caller's uuid as msgID and state 2, stores it, and returns that
     * same object; the scope is registered first, so it is already registered under its key when
     * the insert runs.
     */
    suspend fun insertAssetPreviewChat(
        uuid: String,
        message: String,
        assets: List<ChatAttachment> = listOf(),
        chID: String,
        wsID: String,
        scope: CoroutineScope
    ): Chat {
        // The key is uuid plus the literal suffix, e.g. "abc" gives "abclocalInsert"; the overload
        // taking a Chat uses the same suffix on chat.msgID.
        JobRegistry.registerJob(uuid + "localInsert", scope)
        val localPendingChat = Chat(
            msgID = uuid,
            chID = chID,
            userID = User.getCurrentUserID(),
            chatType = "chat",
            created = Date(),
            body = message,
            chatAssets = generateAssetList(assets),
            wsID = wsID,
            state = 2
        )
        chatRepo.insetChat(localPendingChat)
        return localPendingChat
    }
   /**
    * Deletes and then updates the channel's pending chats inside one IO coroutine, so the update
    * always follows the delete; the returned Deferred is not awaited, so the caller goes on at
    * once.
    */
   fun setPendingChatInit(chID:String){
        viewModelScope.async(Dispatchers.IO) {
            chatRepo.deletePendingChat(chID)
            chatRepo.updatePendingChat(chID)
        }
   }
    /**
     * Clears the current data source factory and drops the reference, so no paging source outlives
     * the view model.
     */
    override fun onCleared() {
        super.onCleared()
        factory?.clear()
        factory = null
    }

    /**
     * Builds the same kind of state-2 chat as insertAssetPreviewChat, but only keeps it in
     * pendingChatData, with no database write.
     */
    fun setPendingChat(
        uuid: String,
        message: String,
        assets:List<ChatAttachment> = listOf(),
        chID: String,
        wsID: String,
        isReply:Boolean = false
    ) {
        pendingChatData = Chat(
            msgID = uuid,
            chID = chID,
            userID = User.getCurrentUserID(),
            chatType = "chat",
            created = Date(),
            body = message,
            chatAssets = generateAssetList(assets),
            wsID = wsID,
            state = 2,
        )


    }
    /**
     * In channel mode the share targets "message" with an empty chID; otherwise it targets
     * "content" under parentChID, e.g. isChannel false and parentChID "r1" give ("content", "r1");
     * isMessage true picks contentCreateShare, false picks messageCreateShare.
     */
    fun shareMessage(
        content: String,
        chIDs: List<String>,
        parentChID:String,
        msgID:String,
        isMessage:Boolean = false,
        callback: (ResultState<Any>) -> Unit,
    ) {
        val targetType = if (isChannel)"message" else "content"
        val chID = if (isChannel)"" else parentChID
        if (isMessage){
            chatRepo.contentCreateShare(ContentCreateShareBody(chIDs.toTypedArray(),targetType,msgID,chID,"json_string",content), callback)
        }else{
            chatRepo.messageCreateShare(MessageCreateShareBody(chIDs.toTypedArray(),targetType,msgID,chID,"json_string",content), callback)

        }
    }
    /**
     * Packs the arguments into one TaskCreateShareBody, with the attachment list turned into an
     * array.
     */
    fun taskCreateShare(  targetType: String,
                          targetID: String,
                          title: String = "",
                          bodyType: String = "json_string",
                          content: String = "",
                          attachmentInfo:List<TaskCreateShareAttachmentData>,
                            callback: (ResultState<Any>) -> Unit){
        chatRepo.taskCreateShare(TaskCreateShareBody(targetType,targetID,title,bodyType,content,attachmentInfo.toTypedArray()), callback)
    }
    fun updateChatDB(message: Chat) {
        viewModelScope.launch {
            chatRepo.updateChatDB(message)
        }
    }

    var factory: ChatRepo.UserChatDataSourceFactory? = null
    /**
     * Clears the previous factory, then builds a new one for "CHAT_TABLE" and the entity's chID;
     * paged lists come back wrapped in ResultState.Success, so this LiveData emits no other state.
     */
    override suspend fun loadLocal(obj: ChatLoadData): LiveData<ResultState<PagedList<UserChat>>> {
        factory?.clear()
        return ChatRepo.UserChatDataSourceFactory("CHAT_TABLE", obj.viewFlowEntity.chID) { message, order, itemCount ->
            if (refreshData) {
                // Only the anchored orders "eq_less" and "eq_greater" with a non-null message
                // fetch more; the new ChatLoadData takes the order and count the factory passes
                // in, not obj's.
                when (obj.order) {
                    "eq_less", "eq_greater" -> message?.let {
                            loadRemote(ChatLoadData(obj.msgID, order, itemCount, obj.viewFlowEntity, obj.callback), it)
                        }
                }
            }
        }.also { factory = it }.let {
            it.toLiveData(createChatPagedConfig(), boundaryCallback = createBoundary(obj)).map { pagedList -> ResultState.Success(pagedList) }
        }
    }
    /**
     * Fetches one page around the anchor message, or a first page when message is null, and hands
     * the rows to a per-request callback that keeps obj.
     */
    override fun loadRemote(obj: ChatLoadData, message: UserChat?) {
        // system rows of the channel are not loaded from the server
        if (arrayOf(obj.viewFlowEntity.chID + "sys_s008", obj.viewFlowEntity.chID + "sys_s008_over").contains(message?.msgID)) {
            remoteSyncObserver.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            if (isChannel) {
                // Channel paging is anchored by seq (empty without a message); with no anchor the
                // first page asks for 30 rows, later pages ask for 10.
                chatRepo.getRemoteData(
                        chID = obj.viewFlowEntity.chID,
                        seq = message?.seq ?: "",
                        seqOderType = obj.order,
                        limit = if (message == null) 30 else 10,
                        msgID = obj.msgID,
                        lastCreated = message?.created,
                        remoteSyncObserver = Observer { remoteSyncObserver.postValue(it) },
                        errorObserver = Observer { remoteErrorObserver.postValue(it) },
                        callback = LoadRemoteCallback(this@ChatViewModel, obj)
                )
            } else {
                // In room mode an anchor without seq stops the load: for "eq_less" it just
                // returns, for "eq_greater" it calls needToLoad(order, false) first; a null
                // message goes on to the first-page request.
                val isStartNull = message?.seq.isNullOrEmpty()
                if (isStartNull && obj.order == "eq_less" && message != null) {
                    return@launch
                } else if (isStartNull && obj.order == "eq_greater" && message != null) {
                    needToLoad(obj.order, false)
                    return@launch
                }

                // Room requests take "less" or "greater" for the anchored orders; any other order
                // string is passed on as it is.
                val order = when {
                    obj.order == "eq_less" -> "less"
                    obj.order == "eq_greater" -> "greater"
                    else -> {
                        obj.order
                    }
                }

                // Room paging is anchored by the message's msgID instead of seq, with the same
                // 30/10 limits.
                chatRepo.getRemoteData_room(
                        roomID = obj.viewFlowEntity.chID,
                        offsetContentID = message?.msgID ?: "",
                        offSetOrderType = order,
                        limit = if (message == null) 30 else 10,
                        lastCreated = message?.created,
                        remoteSyncObserver = Observer { remoteSyncObserver.postValue(it) },
                        errorObserver = Observer { remoteErrorObserver.postValue(it) },
                        callback = { chats, count -> LoadRemoteSuspendCallback(this@ChatViewModel, obj)(chats, count) }
                )
            }
        }
    }

    /**
     * A null msgID returns at once, without starting a coroutine.
     */
    fun updateChatDB(msgID: String?, action: (Chat) -> Chat) {
        if (msgID == null) return
        viewModelScope.launch {
            chatRepo.updateChat(msgID, action)
        }
    }

    /**
     * Started with async; the Deferred is not awaited, so the caller does not wait for the update.
     */
    fun updateChatDB(chat: Chat, data: JSONObject) {
        viewModelScope.async {
            chatRepo.updateChat(chat, data)
        }
    }

    /**
     * Runs in the caller's coroutine, so the progress write has finished when this returns.
     */
    suspend fun updateChatDBTmp(msgID: String, progressCount: Long) {
        chatRepo.updateChatProgress(msgID, progressCount)
    }

    /**
     * Registers and inserts a chat the caller has already built, using the same "localInsert" key
     * suffix as the overload above.
     */
    suspend fun insertAssetPreviewChat(
        chat: Chat,
        scope: CoroutineScope
    ): Chat {
        JobRegistry.registerJob(chat.msgID + "localInsert", scope)
        chatRepo.insetChat(chat)
        return chat

    }

    /**
     * Posts true to isLastMsg before the range request starts, and passes isChannel so the
     * repository can choose the endpoint.
     */
    fun loadRemoteRange(
            chID: String,
            msgID: String = "",
            seq: String = "",
            callback: (ResultState<Any>) -> Unit
    ) {
        viewModelScope
            .launch(Dispatchers.IO) {
                isLastMsg.postValue(true)
                chatRepo.getRemoteDataRange(
                    chID,
                    msgID,
                    isChannel,
                    seq,
                    callback
                )
            }
    }


    /**
     * Sends on the loaded channel if there is one; otherwise it uses chId, whose default is "",
     * and it only stops without sending when chId is passed as null.
     */
    fun sendMsg(
            message: String,
            uuid: String,
            sendAssets: List<String>? = null,
            ifMentionAll: Boolean = false,
            chId: String? = "",
            successCallBack: () -> Unit = {}
    ) {
        viewModelScope
            .async(Dispatchers.IO) {
                JobRegistry.registerJob("sendMag", this)
                // falls back to the given channel when no channel is loaded
                val chID = objMutableLiveData.value?.viewFlowEntity?.chID ?: chId ?: return@async
                // Channel mode sends a mutable copy of the asset list; room mode wraps everything
                // in a ContentBody with a "json_string" body type, an empty string field, and
                // Properties(uuid, ifMentionAll).
                if (isChannel) {
                    chatRepo.sendChat(
                        chID,
                        message,
                        sendAssets?.toMutableList(),
                        uuid,
                        ifMentionAll,
                        successCallBack
                    )
                } else {
                    chatRepo.sendContentChat(
                        ContentBody(
                            chID,
                            message,
                            "json_string",
                            "",
                            Properties(uuid, ifMentionAll),
                            sendAssets,
                        ),
                        successCallBack
                    )
                }
            }
    }
    /**
     * Same branching as sendMsg, but with an explicit chID and no success callback.
     */
    fun sendMsgByChID(
        chID: String,
        message: String,
        uuid: String,
        sendAssets: List<String>? = null,
        ifMentionAll: Boolean = false,
    ) {
        viewModelScope
            .async(Dispatchers.IO) {
                JobRegistry.registerJob("sendMsg", this)

                if (isChannel) {
                    chatRepo.sendChat(
                        chID,
                        message,
                        sendAssets?.toMutableList(),
                        uuid,
                        ifMentionAll
                    )
                } else {
                    chatRepo.sendContentChat(
                        ContentBody(
                            chID,
                            message,
                            "json_string",
                            "",
                            Properties(uuid, ifMentionAll),
                            sendAssets,
                        )
                    )
                }
            }
    }

    /**
     * Both endpoints take msgID before chID; the callback is passed to the repository as it is.
     */
    fun setPin(
            chID: String,
            msgID: String,
            addPin: Boolean,
            callback: () -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isChannel)
                chatRepo.setPin(msgID, chID, addPin, callback)
            else {
                chatRepo.setPin_room(msgID, chID, addPin, callback)
            }
        }
    }

    /**
     * Channel bookmarks use wsID and refType; room bookmarks ignore both and send
     * ContentNormalBody(chId or "", refID).
     */
    fun setBookmark(wsID: String, refID: String, refType: String, chId: String?, addBookmark: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isChannel)
                chatRepo.setBookmark(wsID, refID, refType, addBookmark)
            else chatRepo.setValviDexBookmark(ContentNormalBody(chId ?: "", refID), addBookmark)
        }
    }

    /**
     * optJSONObject gives null and optString gives "" when a key is missing, so notiData without
     * the chosen key ends up calling getUrl with an empty url.
     */
    fun inviteMention(chat: UserChat, inviteConfirm: Boolean) {
        viewModelScope
            .launch {
                // As CommentViewModel.inviteMention: the confirm flag picks the "api1" url of the
                // mention's notiData over "api2".
                val url = JSONObject(chat.notiJson.notiData).optJSONObject(if (inviteConfirm) "api1" else "api2")?.optString("url") ?: ""
                chatRepo.getUrl(url)
            }
    }

    fun deleteChannelMsg(chId: String) {
        viewModelScope
            .async(Dispatchers.IO) {
                chatRepo.deleteChannelMsg(chId)
            }
    }

    suspend fun deleteSysNewMessage(chID: String) {
        chatRepo.deleteSysNewMessage(chID)
    }

    /**
     * Room edits go through a ContentUpdateBody(content, "json_string", chID, msgID); the suspend
     * callBack is passed on in both modes.
     */
    fun editMsg(chID: String, msgID: String, content: String, callBack: suspend () -> Unit) {
        viewModelScope
            .launch(Dispatchers.IO) {
                if (isChannel) chatRepo.editChat(chID, msgID, content, callBack)
                else chatRepo.editValviDexChat(ContentUpdateBody(content, "json_string", chID, msgID), callBack)
            }
    }

    /**
     * The channel delete needs only chatID; chID is used only in room mode.
     */
    fun deleteMessage(chID: String, chatID: String, callBack: suspend () -> Unit) {
        viewModelScope
            .launch(Dispatchers.IO) {
                if (isChannel) chatRepo.deleteMessage(chatID, callBack)
                else chatRepo.deleteValviDexMessage(ContentNormalBody(chID, chatID), callBack)
            }
    }


    fun deleteChatByID(msgID: String) {
        viewModelScope
            .launch(Dispatchers.IO) {
                chatRepo.deleteByChatID(msgID)
            }
    }

    fun allDeletePendingChat(chID: String) {
        viewModelScope
            .async(Dispatchers.IO) {
                chatRepo.allDeletePendingChat(chID)
            }
    }

    /**
     * Reads only the local database; null means no stored row for msgID.
     */
    suspend fun getChat(msgID: String): UserChat? = chatRepo.getLocalChat(msgID)

    fun addChatDB(message: Chat) {
        viewModelScope.launch {
            chatRepo.addChatDB(message)
        }
    }

    /**
     * Raises the stored comment count by one; deleteChatCommentCountDB below uses -1.
     */
    fun addChatCommentCountDB(msgID: String) {
        viewModelScope.launch {
            chatRepo.updateChatCommentCount(msgID ,1)
        }
    }

    fun deleteChatCommentCountDB(msgID: String) {
        viewModelScope.launch {
            chatRepo.updateChatCommentCount(msgID, -1)
        }
    }

    fun deleteChatDB(message: Chat) {
        viewModelScope.launch {
            chatRepo.deleteChatDB(message)
        }
    }


    /**
     * A reaction is identified by message, user and value together; deleteReactionDB removes it
     * with the same triple.
     */
    fun addReactionDB(msgID: String, userID: String, value: String) {
        viewModelScope.launch {
            chatRepo.addReactionDB(msgID, userID, value)
        }
    }
    fun deleteReactionDB(msgID: String,userID: String,value: String){
        viewModelScope.launch {
            chatRepo.deleteReactionDB(msgID, userID, value)
        }
    }

    fun addStar(msgID: String){
        viewModelScope.launch {
            chatRepo.addStar(msgID)
        }
    }

    fun deleteStar(msgID: String){
        viewModelScope.launch {
            chatRepo.deleteStar(msgID)
        }
    }
    fun addPinChatDB(msgID: String, pinID: String) {
        viewModelScope.launch {
            chatRepo.addPinChatDB(msgID, pinID)
        }
    }
    fun deletePinChatDB(msgID: String){
        viewModelScope.launch {
            chatRepo.deletePinChatDB(msgID)
        }
    }
    /**
     * Does nothing unless both the id and the user list are non-null; otherwise it builds the
     * system message with Chat.getTmpSystemMsg and writes it through updateChatDB.
     */
    fun updateTMPSysChatDB(personalTMPChatID: String?, userIDs: List<String>?, threadCount: Int) {
        if (personalTMPChatID != null && userIDs != null) {
            viewModelScope.launch {
                val chatObj = Chat.getTmpSystemMsg(personalTMPChatID, userIDs, threadCount)
                chatRepo.updateChatDB(chatObj)
            }
        }
    }

    /**
     * emitSource makes the result follow the repository's LiveData for as long as this one has
     * observers.
     */
    fun getMessageByID(msgID: String): LiveData<Chat> = liveData {
        emitSource(chatRepo.getMessageByID(msgID))
    }
    suspend fun getLocalChatByID(msgID: String) =
        chatRepo.getChatByID(msgID)

    fun setChatToFailed(msgID:String){
        viewModelScope.launch {
            chatRepo.setChatToFailed(msgID)
        }
    }
    fun setChatToPending(msgID: String){
        viewModelScope.launch {
            chatRepo.setChatToPending(msgID)
        }
    }

    fun requestShareAssetContents(
        assets: List<String>,
        body: String,
        targetIds: List<String>,
        callback: (ResultState<Unit>) -> Unit
    ) {
        viewModelScope.launch {
            chatRepo.requestShareAssetContents(assets, body, targetIds, callback)
        }
    }

    /**
     * Channel lookups need only msgId; room lookups also send chId.
     */
    fun getRemoteChat(chId: String, msgId: String, callback: (Int?) -> Unit) {
        viewModelScope.launch {
            // The caller gets the server's error code, or null when the message came back.
            if (isChannel) {
                chatRepo.getRemoteChat(msgId) { state -> callback((state as? ResultState.OnRemoteError)?.code) }
            } else {
                chatRepo.requestRemoteChat_room(chId, msgId) { state -> callback((state as? ResultState.OnRemoteError)?.code) }
            }
        }
    }

    /**
     * Started with async on IO and not awaited, so the caller gets no result or error from here.
     */
    fun sendChatAttachment(chatAttachmentBody: ChatAttachmentBody) {
        viewModelScope.async(Dispatchers.IO) {
            chatRepo.sendChatAttachment(chatAttachmentBody)
        }
    }

    /**
     * Setting a new value here restarts the comment load in commentObserver.
     */
    val commentObject = MutableLiveData<ObserveCommentData>()
    /**
     * Each new value of commentObject fetches its message and lists that one message (msgID);
     * distinctUntilChanged drops repeated paged lists.
     */
    val commentObserver: LiveData<PagedList<UserChat>> = commentObject.switchMap { data ->
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Runs on IO within viewModelScope's context; switchMap drops the previous block's
            // LiveData as soon as commentObject changes.
            CommentObserverCoroutine(this@ChatViewModel, data)(this)
        }.distinctUntilChanged()
    }
}
