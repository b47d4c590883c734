/*
 * Converts one page of a room chat response into Chat objects, may prepend a temporary system
 * message, and stamps each chat with the response offset. It then either passes the list straight
 * to the callback or saves it to the local chat database first. In both paths the sync observer is
 * set true before the callback runs.
 */
package io.swit.base.database.model
import retrofit2.Response
import util.ListDiffUtil
import androidx.lifecycle.MutableLiveData
import java.util.Date

internal suspend fun getRemoteDataRoomSync(
    result: Response<SwitBaseResult<RoomChatResult>>,
    limit: Int,
    offSetOrderType: String,
    roomID: String,
    repo: ChatRepo,
    isSave: Boolean,
    remoteSyncObserver: MutableLiveData<Boolean>?,
    callback: suspend (remoteChatList: List<Chat>, limit: Int) -> Unit,
    lastCreated: Date?,
    offSet: String,
) {
    val chatList = result.get()?.data?.roomChats?.map(Chat.toChat)?.toMutableList() ?: mutableListOf()

    val offsetString = result.get()?.data?.offset ?: ""
    // A page with at least limit chats and a next offset counts as full. Otherwise a backward page
    // ("less" or "eq_less") gets a system message, unless its last chat already has the room's
    // sys_s008 or sys_s008_over ID.
    if (chatList.size >= limit && offsetString.isNotEmpty()) {
        // a full page with a next offset gets no leading system message
    } else if (listOf("less", "eq_less").contains(offSetOrderType) &&
        (chatList.isEmpty() || (chatList.last().msgID !in arrayOf(
            roomID + "sys_s008",
            roomID + "sys_s008_over"
        )))) {
        val room = repo.switAppDataBase.dmRoomDao().getDmRoomData(roomID)
        if (room != null) {
            // The message goes in at index 0; null members become an empty list.
            chatList.add(0, Chat.getTmpSystemMsg(room.roomID, room.members ?: listOf(), room.memberCount))
        }
    }

    val resultData = result.get()?.data
    for (chat in chatList) {
        // Every chat, including the inserted system message, gets the response offset; it is left
        // unset if the result or its data is null.
        if (resultData != null) chat.seq = resultData.offset
    }
    if (!isSave) {
        remoteSyncObserver?.value = true
        callback(chatList, limit)
        return
    }

    val chatDAO = repo.switAppDataBase.chatDao()
    if (listOf("less", "eq_less").contains(offSetOrderType) && limit != 1) {

        // Local rows that overlap the page are either those between lastCreated and the page's
        // last created time, or the newest limit rows when there is no offset; otherwise there are
        // none.
        val chatBetween = if (lastCreated != null && chatList.isNotEmpty()) {
            ListDiffUtil.merge(
                chatDAO.getBetweenMessages(roomID, lastCreated, chatList.last().created),
                chatList, ChatRepoGetRemoteDataRoomSync1
            )
        } else if (offSet.isEmpty()) {
            ListDiffUtil.merge(
                chatDAO.getMessage(roomID, limit, 0).map { it.toChat() },
                chatList, ChatRepoGetRemoteDataRoomSync3
            )
        } else {
            listOf()
        }
        if (chatBetween.isNotEmpty()) {
            // Only overlapping rows in state 3 that are not "sys_new_message" are removed before
            // the page is inserted.
            chatDAO.deleteWithSubList(*chatBetween.filter { it.state == 3 && it.chatType != "sys_new_message" }.toTypedArray())
        }
    }

    chatDAO.insertWithSubList(*chatList.toTypedArray())

    remoteSyncObserver?.value = true
    callback(chatList, limit)

}
