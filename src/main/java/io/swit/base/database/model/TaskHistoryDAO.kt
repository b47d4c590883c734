/*
 * Room queries for task history rows: a paged list for one task, a full read, a pruning delete and
 * a full wipe.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface TaskHistoryDAO : BaseDao<TaskHistory> {
    @Transaction
    @Query("SELECT * FROM t_task_history WHERE log_id = :taskID ORDER BY seq DESC")
    fun getTaskHistories(taskID:String):DataSource.Factory<Int,TaskHistory>

    @Transaction
    @Query("SELECT * FROM t_task_history")
    suspend fun getAll(): List<TaskHistory>

    /**
     * Removes every row whose activityID is absent from the given list, keeping only the IDs the
     * caller passes in.
     */
    @Query("""
        DELETE FROM t_task_history WHERE activityID NOT IN (:activityID)
    """)
    suspend fun syncFromRemoteData(activityID: List<String>)

    @Query("DELETE FROM t_task_history")
    suspend fun deleteAll()
}
