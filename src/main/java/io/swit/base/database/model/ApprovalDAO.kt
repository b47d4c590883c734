/*
 * Declares the Room queries for the Approval table, on top of the generic insert, update and
 * delete from BaseDao. The list queries return paging DataSource factories, so rows load in pages,
 * newest updated time first, and only rows whose is_deleted is null are returned. A single-row
 * lookup goes by client_id and returns LiveData.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

@Dao
interface ApprovalDAO : BaseDao<Approval> {

    @Query("select * from Approval where client_id=:approvalId")
    fun getApprovalInfo(approvalId: String): LiveData<Approval?>

    /**
     * Both filters use LIKE, so arguments may carry % or _ wildcards, and matching ignores ASCII
     * letter case. Passing % for a filter keeps every value of that column.
     */
    @Query("" +
            "select * from Approval " +
            "where " +
            "   view_type like :viewType and " +
            "   type like :type and " +
            "   is_deleted is null " +
            "order by updated desc ")
    fun getApprovalList(viewType: String, type: String): DataSource.Factory<Int, Approval>

    @Query(
        "" +
                "select * " +
                "from Approval " +
                "where " +
                "view_type like 'approval_draft' and " +
                "type like :type " +
                "and is_deleted is null " +
                "order by updated desc "
    )
    fun getDraftApprovalList(viewType: String, type: String): DataSource.Factory<Int, Approval>

    /**
     * The caller builds the full SQL and its arguments, and Room only maps the returned rows to
     * Approval, so the query must select Approval's columns.
     */
    @RawQuery()
    fun getBetweenApprovalList(query: SupportSQLiteQuery): List<Approval>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    override fun update(vararg obj: Approval)

    @RawQuery
    suspend fun updateBookmark(query: SupportSQLiteQuery): Int

    @Query("delete from Approval where view_type like :viewType and type like :type")
    fun removeApprovalList(viewType: String, type: String)

    @Query("delete from Approval where client_id like :approvalId")
    fun removeApprovalById(approvalId: String)

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing on the
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(list: List<Approval>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg obj: Approval)

    @Delete
    override fun delete(list: List<Approval>)

    @Delete
    override fun delete(vararg obj: Approval)
}
