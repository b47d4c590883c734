/*
 * Room data access for the idea table, keyed by msg_id and filtered by ws_id and ch_id. Paged and
 * LiveData reads feed observers, and suspend reads and writes serve coroutines. Raw-query updates
 * take SQL the caller builds. Every declared method runs inside a Room transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao
import java.util.Date

@Dao
interface IdeaDAO : BaseDao<Idea> {

    @Transaction
    @Query("SELECT * FROM idea WHERE msg_id = :msgID")
    fun getIdea(msgID: String): DataSource.Factory<Int, UserIdea>

    @Transaction
    @Query("SELECT * FROM idea WHERE ws_id = :wsID AND ch_id = :chID")
    fun getAll(wsID: String, chID: String): DataSource.Factory<Int, UserIdea>

    @Transaction
    @Query("SELECT * FROM idea WHERE msg_id = :msgID")
    fun getIdeaByID(msgID: String): LiveData<Idea>

    @Transaction
    @Query("SELECT * FROM idea WHERE msg_id = :msgID")
    suspend fun getIdeaByMsgID(msgID: String): UserIdea

    @Transaction
    @Query("SELECT * FROM idea WHERE ch_id = :chID")
    suspend fun getAllByChID(chID: String): List<Idea>

    /**
     * BETWEEN includes both ends, and the Date arguments need a registered type converter to bind.
     */
    @Transaction
    @Query("SELECT * FROM idea WHERE ch_id = :chID AND modified BETWEEN :start AND :end")
    suspend fun getBetweenIdeas(chID: String, start: Date?, end: Date?): List<Idea>

    @Transaction
    @Query("SELECT * FROM idea WHERE msg_id = :msgID")
    suspend fun getByMsgID(msgID: String): Idea

    /**
     * Returns the number of rows deleted, which is 0 when no idea has this msg_id.
     */
    @Transaction
    @Query("DELETE FROM idea WHERE msg_id = :msgID")
    suspend fun deleteIdea(msgID: String): Int

    /**
     * The SQL comes entirely from the caller's SupportSQLiteQuery, so Room cannot check it at
     * compile time.
     */
    @Transaction
    @RawQuery
    suspend fun updateCommentCount(query: SupportSQLiteQuery): Int

    @Transaction
    @RawQuery
    suspend fun updateIdeaBookmark(query: SupportSQLiteQuery): Int

    @Transaction
    @RawQuery
    suspend fun updateIdea(query: SupportSQLiteQuery): Int

    // Deletes the channel's ideas whose msg_id is not in msgIDs
    @Transaction
    @Query("DELETE FROM idea WHERE ch_id = :chID and msg_id NOT IN (:msgIDs)")
    suspend fun syncFromRemoteData(chID: String, msgIDs: List<String>): Int
}
