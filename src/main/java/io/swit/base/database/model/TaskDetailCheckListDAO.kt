/*
 * Room queries for stored checklist items. They delete or read one item by chkID, observe a task's
 * items as LiveData, and prune items that are absent from a remote list.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.database.converter.BaseDao

@Dao
interface TaskDetailCheckListDAO : BaseDao<TaskDetailCheckList> {

    @Transaction
    @Query("delete from TaskDetailCheckList where chkID = :chkID")
    fun deleteByCheckID(chkID: String)

    @Transaction
    @Query("SELECT * FROM TaskDetailCheckList WHERE taskID = :taskID")
    fun getCheckListWithTaskID(taskID: String): LiveData<List<CheckListUser>>

    @Transaction
    @Query("SELECT * FROM TaskDetailCheckList WHERE chkID = :chkID ")
    fun getCheckListByChkID(chkID: String): CheckListUser

    /**
     * Removes every row whose chkID is missing from remoteData, whatever its taskID, so rows of
     * other tasks are deleted as well.
     */
    @Transaction
    @Query("DELETE FROM TaskDetailCheckList WHERE chkID NOT IN (:remoteData)")
    fun syncFromRemoteData(remoteData: List<String>)
}
