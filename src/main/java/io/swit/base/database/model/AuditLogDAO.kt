/*
 * Room DAO for AUDIT_LOG_TABLE. Inserts replace rows with a clashing logKey, updates and deletes
 * match rows by logKey, and callers can observe every row as LiveData or delete one row by key.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AuditLogDAO : BaseDao<AuditLog> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg item: AuditLog)

    @Update
    override fun update(vararg item: AuditLog)

    @Delete
    override fun delete(vararg item: AuditLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(items: List<AuditLog>)

    @Delete
    override fun delete(items: List<AuditLog>)

    @Query("SELECT * FROM AUDIT_LOG_TABLE")
    fun getAuditLogLiveDataLiveData(): LiveData<List<AuditLog>>

    /**
     * Deletes nothing when no row has that key.
     */
    @Query("DELETE  FROM AUDIT_LOG_TABLE WHERE logKey=:logKey")
    fun deleteAuditLog(logKey: Int)
}
