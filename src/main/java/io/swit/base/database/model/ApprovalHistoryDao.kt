/*
 * Room DAO for approver_history that extends BaseDao with two reads: getAll loads every row at
 * once.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface ApprovalHistoryDao : BaseDao<ApprovalHistory> {

    @Query("SELECT * FROM approver_history")
    suspend fun getAll(): List<ApprovalHistory>

    /**
     * Paged source of one approval's rows, newest created first.
     */
    @Query("SELECT * FROM approver_history WHERE approvalId = :approvalId ORDER BY created DESC")
    fun getApprovalHistories(approvalId: String): DataSource.Factory<Int, ApprovalHistory>
}
