/*
 * Declares Room queries over the chat table for a channel's messages: deleting rows and setting or
 * clearing their pending flag, paging and listing messages in numeric seq order, counting them,
 * and fetching single rows by chat ID or seq. Most reads are marked @Transaction, so Room runs
 * each one, including any relation lookups for its result type, inside a single transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao
import java.util.Date

@Dao
interface ChatDAO : BaseDao<Chat> {
    fun syncFromRemoteData(msgIDs: List<String>)

    @Query("DELETE FROM chat WHERE chat_id = :chatID")
    fun deleteByChatID(chatID: String)

    @Query("DELETE FROM chat WHERE channel_id = :channelID")
    fun deleteByChannelID(channelID: String)

    /**
     * AND binds tighter than OR, so this removes non-pending rows that either are sys_new_message
     * or untyped rows of channel chId whose chat_id sorts below the anchor row (the one whose
     * chat_id equals chId) or are marked send_failed, plus the pending anchor row itself; with no
     * anchor row the subquery yields NULL and the comparison matches nothing.
     */
    @Query(
        "DELETE FROM chat WHERE NOT pending  AND ((channel_id = :chId AND (type = 'sys_new_message' OR type = '')) " +
                "AND (chat_id < (SELECT chat_id FROM chat AS myChat " +
                "WHERE myChat.chat_id = :chId)) OR send_failed)" +
                " OR (channel_id = :chId AND chat_id = :chId " +
                "AND pending)"
    )
    @Transaction
    suspend fun deletePendingChatByCh(chId: String)

    /**
     * Clears pending for every row of the channel, while updatePendingChat and updateToPendingChat
     * change one chat_id.
     */
    @Query(
        "UPDATE chat SET pending = 0" +
                " WHERE channel_id = :chId"
    )
    @Transaction
    suspend fun updatePendingChatByCh(chId: String)

    @Query(
        "UPDATE chat SET pending = 0" +
                " WHERE chat_id = :msgID"
    )
    @Transaction
    suspend fun updatePendingChat(msgID: String)

    @Query(
        "UPDATE chat SET pending = 1" +
                " WHERE chat_id = :msgID"
    )
    @Transaction
    suspend fun updateToPendingChat(msgID: String)

    /**
     * Uses the same anchor comparison without the type filter: every pending row of channel chId
     * is removed, and its non-pending rows only when their chat_id sorts below the anchor's.
     */
    @Query(
        "DELETE FROM chat WHERE NOT pending AND ((channel_id = :chId) " +
                "AND (chat_id < (SELECT chat_id FROM chat AS myChat " +
                "WHERE myChat.chat_id = :chId)))" +
                " OR (channel_id = :chId AND " +
                "pending)"
    )
    @Transaction
    suspend fun allDeletePendingChatByCh(chId: String)

    @Transaction
    @Query("SELECT * FROM chat WHERE chat_id = :msgID")
    fun getPagedByChatID(msgID: String): DataSource.Factory<Int, UserChat>

    /**
     * Casting seq to integer sorts it numerically, so "9" comes before "10", which text order
     * would reverse.
     */
    @Transaction
    @Query("SELECT * FROM chat WHERE channel_id = :chID AND type != 'sys_first_message' ORDER BY CAST(seq as integer) ASC")
    fun getMessage(chID: String): DataSource.Factory<Int, UserChat>

    /**
     * The inner GROUP BY chat_id counts each chat_id once even when several rows share it.
     */
    @Query("SELECT COUNT(*)  FROM (SELECT * FROM chat WHERE channel_id = :chID GROUP BY chat_id) chat WHERE type != 'sys_first_message'")
    fun getMessageTotalCount(chID : String) : Int

    @Transaction
    @Query("SELECT * FROM chat WHERE channel_id = :chID AND type != 'sys_first_message' ORDER BY CAST(seq as integer) ASC Limit :limit offset :offset")
    fun getMessage(chID: String, limit: Int, offset: Int): List<UserChat>

    @Transaction
    @Query("SELECT * FROM chat INNER JOIN bookmark on bookmark.channel_id = chat.channel_id WHERE bookmarked != 0 AND pending = 0 ORDER BY CAST(created as integer) ASC")
    fun getBookmarkedMessage(): DataSource.Factory<Int, UserChat>

    @Transaction
    @Query("SELECT * FROM chat WHERE chat_id = :msgID")
    fun getMessageByID(msgID: String): LiveData<Chat>

    @Transaction
    @Query("SELECT * FROM chat WHERE chat_id = :msgID")
    suspend fun getChatByMsgID(msgID: String): UserChat

    @Transaction
    @Query("SELECT * FROM chat WHERE chat_id in (:msgIDs) ORDER BY CAST(seq as integer) ASC")
    fun getPagedByChatIDs(msgIDs: List<String>): DataSource.Factory<Int, UserChat>

    @Transaction
    @Query("SELECT * FROM chat WHERE chat_id = :msgID LIMIT 1")
    suspend fun getByChatID(msgID: String): Chat

    /**
     * Comparing both sides as integers lets "007" match a stored "7".
     */
    @Transaction
    @Query("SELECT * FROM chat WHERE CAST(seq as integer) = CAST(:seq as integer) LIMIT 1")
    suspend fun getBySeq(seq: String): Chat

    @Query("DELETE FROM chat WHERE type = :type AND channel_id = :chID")
    @Transaction
    suspend fun deleteSysNewMessage(chID: String, type: String = "sys_new_message")

    @Query("SELECT * FROM chat WHERE created BETWEEN :start AND :end AND channel_id = :chID ORDER BY CAST(seq as integer) ASC")
    suspend fun getBetweenMessages(chID: String, start: Date, end: Date): List<Chat>
}
