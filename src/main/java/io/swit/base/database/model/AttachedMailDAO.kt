/*
 * Room data access for AttachedMail rows. It offers a query for one task that is observed as
 * LiveData, a suspending read of every row, and the insert, update and delete operations required
 * by BaseDao. Both annotated insert overloads replace any row whose key conflicts. The suspending
 * helpers only pass their vararg arguments on to the blocking vararg insert and delete.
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
interface AttachedMailDAO : BaseDao<AttachedMail> {
    /**
     * Room re-runs this query each time the AttachedMail table changes, and emits an empty list
     * when no row has this taskID.
     */
    @Query("SELECT * FROM AttachedMail WHERE taskID = :taskID")
    fun getAttachedMailsByTaskID(taskID: String) : LiveData<List<AttachedMail>>

    @Query("SELECT * FROM AttachedMail")
    suspend fun getAll(): List<AttachedMail>

    /**
     *  Insert Section
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg entities: AttachedMail)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(subList: List<@JvmWildcard AttachedMail>)
    /**
     * Spreads the array into the vararg insert, so three mails go in as one call with the REPLACE
     * rule.
     */
    override suspend fun insertWithSubList(vararg mails: AttachedMail) {
        insert(*mails)
    }

    /**
     *  Update Section
     */
    @Update
    override fun update(vararg entities: AttachedMail)

    /**
     *  Delete Section
     */
    @Delete
    override fun delete(vararg entities: AttachedMail)
    @Delete
    override fun delete(subList: List<@JvmWildcard AttachedMail>)
    override suspend fun deleteWithSubList(vararg mails: AttachedMail) {
        delete(*mails)
    }
}
