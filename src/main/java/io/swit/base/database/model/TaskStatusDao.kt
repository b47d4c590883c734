/*
 * Room data-access interface for the task_status table, extending BaseDao's insert, delete and
 * update. Read queries return three shapes: full TaskStatus rows, LiveData streams that re-emit
 * when the table changes, and id/name projections into SimpleTaskStatus or SimpleTaskStatusWithID
 * through column aliases. Suspend methods must be called from a coroutine. The plain List methods
 * block, so they belong off the main thread.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskStatusDao : BaseDao<TaskStatus> {
    /**
     * The project filter uses LIKE, so it matches case-insensitively for ASCII and treats % or _
     * in prjID as wildcards. With the default attr, NOT_STARTED statuses are dropped and the rest
     * come oldest first.
     */
    @Query(
        """select status_id as id, status_name as name 
        from task_status 
        where prj_id like :prjID
            and status_attribute not like :attr
        order by created"""
    )
    fun getListExcludedByPrjID(prjID: String, attr: String = "NOT_STARTED"): List<SimpleTaskStatusWithID>

    @Query("select * from task_status as stat")
    fun getObservedAll(): LiveData<List<TaskStatus>>

    @Query("select status_id as id, status_name as name from task_status")
    fun getObservedSimpleAll(searchKeyword: String): LiveData<List<SimpleTaskStatus>>

    @Query("select status_id as id, status_name as name from task_status where prj_id like :prjID")
    fun getObservedSimpleAllByPrjID(prjID: String, searchKeyword: String): LiveData<List<SimpleTaskStatus>>

    /**
     * The keyword is matched as a substring, so 'do' finds both 'To Do' and 'Done'.
     */
    @Query(
        """select status_id as id, status_name as name 
        from task_status 
        where prj_id like :prjID and  status_name like '%'||:searchKeyword||'%'"""
    )
    fun getObservedAllByPrjID(prjID: String, attr: String, searchKeyword: String): LiveData<List<SimpleTaskStatusWithID>>

    /**
     * Leaves out the given status id and any status whose attribute matches attr, within one
     * project.
     */
    @Query(
        """select status_id as id, status_name as name 
        from task_status 
        where prj_id like :prjID 
            and status_attribute not like :attr 
            and status_id not like :statusID"""
    )
    fun getObservedExcludedByPrjID(
        prjID: String,
        statusID: String,
        attr: String,
        searchKeyword: String
    ): LiveData<List<SimpleTaskStatusWithID>>

    @Insert
    override fun insert(vararg item: TaskStatus)

    @Insert
    override fun insert(item: List<@JvmWildcard TaskStatus>)

    @Query("delete from task_status")
    suspend fun deleteAll()

    @Delete
    override fun delete(vararg item: TaskStatus)

    @Delete
    override fun delete(item: List<@JvmWildcard TaskStatus>)

    @Query("delete from task_status where status_id in (:statusID)")
    suspend fun deleteByStatusID(statusID: String)

    @Update
    override fun update(vararg item: TaskStatus)

    @Query("select * from task_status")
    suspend fun getAll(): List<TaskStatus>

    @Query("select * from task_status where prj_id like :prjID order by created")
    suspend fun getAllByPrjID(prjID: String): List<TaskStatus>

    /**
     * Returns null when no status id matches.
     */
    @Query("select * from task_status where status_id like :statusID limit 1")
    suspend fun getByStatusID(statusID: String): TaskStatus?

    @Query(
        """select distinct sub_list.status_attribute from (
                select distinct *,
                (case 
                    when status_attribute in ('NOT_STARTED') then 1
                    when status_attribute in ('CURRENT') then 2
                    when status_attribute in ('COMPLETED') then 3
                    when status_attribute in ('CLOSED') then 4
                end) as sort_seq from 
                  (select distinct status_attribute 
                    from task_status
                    order by created
                  ) 
                order by sort_seq
          ) as sub_list"""
    )
    /**
     * Returns each distinct status_attribute once, ranked NOT_STARTED, CURRENT, COMPLETED, CLOSED
     * by the computed sort_seq. Any other attribute gets a null sort_seq, which SQLite orders
     * first.
     */
    suspend fun getSelectedStatusIDs(statusName: String, colorLabel: String): List<String?>

    /**
     * Sets the name and color together. When statusID has no row, nothing changes and no error is
     * raised.
     */
    @Query(
        """UPDATE task_status 
        SET status_name = :statusName, color_label = :colorLabel 
        WHERE status_id = :statusID 
        AND (SELECT COUNT(*) from task_status where status_id = :statusID) > 0"""
    )
    suspend fun reNameStatus(statusID: String, statusName: String, colorLabel: String)

    /**
     * The argument is compared against prj_id.
     */
    @Query("SELECT status_id AS id, status_name AS name FROM task_status WHERE prj_id LIKE :prjID")
    fun getSimpleAllList(prjID: String): List<SimpleTaskStatus>
}
