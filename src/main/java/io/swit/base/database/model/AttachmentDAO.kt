/*
 * Room data access for Attachments rows, set out in the same way as the AttachedMail DAO. It has a
 * LiveData query scoped to one task, a suspending read of every row, and the BaseDao insert,
 * update and delete operations. It also removes every row that shares a sharedID. The annotated
 * vararg insert replaces rows whose key conflicts, and the suspending helpers pass their arguments
 * on to the vararg insert and delete.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.database.converter.BaseDao

@Dao
interface AttachmentDAO : BaseDao<Attachments> {
    /**
     * Emits again whenever the Attachments table changes, and emits an empty list when no row
     * matches.
     */
    @Query("SELECT * FROM Attachments WHERE taskID = :taskID")
    fun getAttachmentsByTaskID(taskID: String) : LiveData<List<Attachments>>

    @Query("SELECT * FROM Attachments")
    suspend fun getAll(): List<Attachments>

    /**
     *  Insert Section
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg entities: Attachments)
    override fun insert(subList: List<@JvmWildcard Attachments>)
    override suspend fun insertWithSubList(vararg mails: Attachments) {
        insert(*mails)
    }

    /**
     *  Update Section
     */
    @Update
    override fun update(vararg entities: Attachments)

    /**
     *  Delete Section
     */
    @Delete
    override fun delete(vararg entities: Attachments)
    override fun delete(subList: List<@JvmWildcard Attachments>)
    override suspend fun deleteWithSubList(vararg mails: Attachments) {
        delete(*mails)
    }

    /**
     * Removes all rows that share this sharedID, whether there are none or many; finding no match
     * is not an error.
     */
    @Query("DELETE FROM attachments WHERE sharedID = :sharedID")
    suspend fun deleteBySharedID(sharedID: String)
}
