/*
 * Room data access for the Comments table, on top of the shared BaseDao methods. A comment is
 * marked pending through updateToPendingCmt and cleared back through updatePendingCmt or
 * updatePendingCmtByMsg. Rows left failed or pending can be removed per parent.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface CommentDAO : BaseDao<Comment> {
    /**
     * Newest first; the LiveData emits again whenever Room sees the Comments table change.
     */
    @Query("SELECT * FROM Comments WHERE parent_id = :parentID ORDER BY created DESC")
    fun getAllCommentList(parentID: String): LiveData<List<UserComment>>

    @Query("SELECT * FROM Comments WHERE cmt_id = :cmtID")
    fun getCommentByID(cmtID: String): LiveData<Comment>

    /**
     * Room cannot check this caller-built SQL at compile time, so a wrong column name fails only
     * when it runs.
     */
    @RawQuery
    suspend fun updateComment(query : SupportSQLiteQuery): Int

    @Query("UPDATE Comments SET pending = 1 WHERE cmt_id = :cmtID")
    suspend fun updateToPendingCmt(cmtID: String)

    @Query("UPDATE Comments SET failed = 0, pending = 0 WHERE cmt_id = :cmtID")
    suspend fun updatePendingCmt(cmtID: String)

    /**
     * The row found by own_cmt_id also takes msgID as its cmt_id, so both ids match after the
     * update.
     */
    @Query("UPDATE Comments SET failed = 0, pending = 0, cmt_id = :msgID WHERE own_cmt_id = :msgID")
    suspend fun updatePendingCmtByMsg(msgID: String)

    @Query("DELETE FROM Comments WHERE parent_id = :msgID AND pending = 1")
    suspend fun deletePendingCmtByMsg(msgID: String)

    @Query("DELETE FROM Comments WHERE parent_id = :parentID AND failed = 1")
    suspend fun deleteFailComment(parentID: String)

    /**
     * Failed rows are left out, and the factory feeds the paging library oldest first.
     */
    @Query("SELECT * FROM Comments WHERE parent_id = :parentID AND failed != 1 ORDER BY created ASC")
    fun getLocalAllByParentID(parentID: String): DataSource.Factory<Int, UserComment>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM Comments WHERE cmt_id = :cmtID")
    suspend fun getByCmtID(cmtID: String): Comment?

    @Query("DELETE FROM Comments WHERE cmt_id = :cmtID")
    suspend fun deleteComment(cmtID : String): Int

    /**
     * The comments whose parent_id equals the argument, oldest first.
     */
    @Query("SELECT * FROM Comments WHERE parent_id = :parentID ORDER BY created ASC")
    suspend fun getAllByParentID(parentID : String): List<Comment>

}
