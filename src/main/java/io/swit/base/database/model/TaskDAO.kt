/*
 * A Room DAO for the tasks table. Its fixed queries join task_status_attribute to add the custom
 * status and its position, and join task_taskLists to add a list color. Methods returning LiveData
 * run again when the tables they read change. Suspend methods run once per call. @RawQuery methods
 * run a statement the caller builds, and its columns must match the return type. The insert,
 * delete and update overrides fill in BaseDao for Task. The two SubList methods run the inherited
 * defaults inside one transaction.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface TaskDAO : BaseDao<Task> {

    /**
     * The CTE is not self-referencing. It only gathers the ids of active projects in the
     * workspace, and the comma join keeps active, non-deleted, non-template tasks of those
     * projects.
     */
    @Query(
        "WITH RECURSIVE p AS (SELECT prj_id FROM `projects` WHERE `workspaces_id`= :wsID AND `is_active` = 1) " +
                "SELECT `tasks`.* FROM `tasks`, p WHERE `tasks`.`prj_id` = p.prj_id AND `tasks`.`is_deleted` = 0 AND `tasks`.`is_template` = 0 AND `tasks`.`is_active` = 1"
    )
    suspend fun getAllByWsID(wsID: String): List<Task>

    /**
     * Only deleted rows are filtered out, so templates, archived and inactive tasks of the project
     * are returned.
     */
    @Query("SELECT * FROM `tasks` WHERE `prj_id`= :prjID AND `is_deleted` = 0")
    suspend fun getAllByPrjID(prjID: String): List<Task>

    @RawQuery
    fun getSimpleTaskByTaskID(query: SupportSQLiteQuery): List<SimpleTask>

    @RawQuery
    fun getSimpleTaskByPrjID(query: SupportSQLiteQuery): List<SimpleTask>

    /**
     * The INNER JOIN drops any task with no attribute row for its current status_id. The LEFT JOIN
     * keeps tasks with no list, whose color is then null. GROUP BY keeps one row per task in
     * several lists, and SQLite takes the color from one of them. Ordering puts incomplete tasks
     * (0) before completed ones, then follows status position, then the index within the status.
     */
    @Query(
        "SELECT `tasks`.*" +
                ", `task_status_attribute`.`custom_status` AS `custom_status`" +
                ", `task_status_attribute`.`position` AS `position`" +
                ", `task_taskLists`.`color` AS `task_list_color` FROM `tasks`" +
                " INNER JOIN `task_status_attribute` ON `tasks`.`task_id` = `task_status_attribute`.foreign_id AND `task_status_attribute`.`status_id` = `tasks`.`status_id`" +
                " LEFT JOIN `task_taskLists` ON `tasks`.`task_id` = `task_taskLists`.`task_id` AND `task_taskLists`.`is_deleted` = 0" +
                " WHERE `tasks`.`prj_id`= :prjID AND `tasks`.`is_deleted` = 0 AND `tasks`.`is_active` = 1 AND `tasks`.`is_template` = 0 AND `tasks`.`is_archive` = 0" +
                " GROUP BY `tasks`.`task_id`" +
                " ORDER BY `tasks`.`is_completed` ASC, `task_status_attribute`.`position` ASC, `tasks`.`idx_on_task_status` ASC"
    )
    fun getTaskByPrjID(prjID: String): LiveData<List<UserTask>>

    /**
     * The keyword goes into LIKE as given, so the caller supplies wildcards, e.g. "%bug%". With no
     * GROUP BY, a task in two lists yields two rows.
     */
    @Query(
        "SELECT `tasks`.*" +
                ", `task_status_attribute`.`custom_status` AS `custom_status`" +
                ", `task_taskLists`.`color` AS `task_list_color`" +
                " FROM `tasks`" +
                " INNER JOIN `task_status_attribute` ON `task_status_attribute`.foreign_id = `tasks`.`task_id` AND `task_status_attribute`.`status_id` = `tasks`.`status_id`" +
                " LEFT JOIN `task_taskLists` ON `task_taskLists`.`task_id` = `tasks`.`task_id` AND `task_taskLists`.`is_deleted` = 0" +
                " WHERE `tasks`.`prj_id` = :prjID AND `tasks`.`is_deleted` = 0 AND `tasks`.`is_active` = 1 AND `tasks`.`is_template` = 0 AND `tasks`.`is_archive` = 0" +
                " AND (`tasks`.`title` LIKE :searchKeyword OR `tasks`.`description` LIKE :searchKeyword OR `task_status_attribute`.`custom_status` LIKE :searchKeyword)" +
                " ORDER BY `tasks`.`is_completed` ASC, `task_status_attribute`.`position` ASC, `tasks`.`idx_on_task_status` ASC"
    )
    fun getTaskBySearchKeyword(prjID: String, searchKeyword: String): LiveData<List<UserTask>>

    /**
     * Joins attachments and assignees, then groups per task. The outer query counts the grouped
     * rows, so the result is the number of tasks.
     */
    @Query(
        "SELECT COUNT(*) FROM (SELECT `tasks`.`task_id` FROM `tasks`" +
                " LEFT JOIN `task_attachments` ON `tasks`.`task_id` = `task_attachments`.`task_id`" +
                " LEFT JOIN `task_user_assignees` ON `tasks`.`task_id` = `task_user_assignees`.`task_id`" +
                " WHERE `tasks`.`status_id` = :statusID" +
                " AND `tasks`.`is_deleted` = 0" +
                " AND `tasks`.`is_archive` = 0" +
                " AND IFNULL(`task_attachments`.`is_deleted`, 0) = 0" +
                " AND COALESCE(`task_user_assignees`.`is_deleted`, 0) = 0" +
                " AND IFNULL(`task_attachments`.`is_completed`, `tasks`.`is_completed`) = `tasks`.`is_completed`" +
                " AND (`tasks`.`prj_id` = :prjID OR `task_attachments`.`is_completed` = 0) GROUP BY `tasks`.`task_id`)"
    )
    /**
     * For a task with no attachment or assignee, the joined row has nulls: both is_deleted checks
     * see 0 and the completion check compares the task with itself, so it passes. The task then
     * needs prj_id to match, because null = 0 is not true. Not suspend, so it blocks the calling
     * thread.
     */
    fun getTaskCountByColID(prjID: String, statusID: String): Int

    @Query("SELECT * FROM `tasks` WHERE `task_id`= :taskID")
    suspend fun getTaskWithTaskIdModel(taskID: String): Task

    /**
     * Unlike the list queries, there is no deleted, active or template filter here.
     */
    @Query(
        "SELECT `tasks`.*" +
                ", `task_status_attribute`.`custom_status` AS `custom_status`" +
                ", `task_taskLists`.`color` AS `task_list_color`" +
                " FROM `tasks`" +
                " INNER JOIN `task_status_attribute` ON `task_status_attribute`.foreign_id = `tasks`.`task_id` AND `task_status_attribute`.`status_id` = `tasks`.`status_id`" +
                " LEFT JOIN `task_taskLists` ON `task_taskLists`.`task_id` = `tasks`.`task_id` AND `task_taskLists`.`is_deleted` = 0" +
                " WHERE `tasks`.`task_id` = :taskID" +
                " GROUP BY `tasks`.`task_id`"
    )
    fun getTaskWithTaskId(taskID: String): LiveData<UserTask>

    @RawQuery
    fun getTemplateTask(query: SupportSQLiteQuery): LiveData<List<SimpleTask>>

    @RawQuery
    fun getTemplatesByPrjID(query: SupportSQLiteQuery): List<SimpleTask>

    /**
     * The subquery counts non-deleted, non-archived, non-template children per parent_id. A child
     * with 3 subtasks, 2 of them completed, gets total 3 and completed 2. A child with no subtasks
     * misses the LEFT JOIN, so both counts are null.
     */
    @Query(
        "SELECT `tasks`.*, " +
                "`task_status_attribute`.`custom_status` AS `custom_status`, " +
                "`subtasks`.`subtask_count` AS `total_subtasks`, " +
                "`subtasks`.`subtask_completed_count` AS `completed_subtasks` " +
                ", `task_taskLists`.`color` AS `task_list_color` " +
                "FROM `tasks` " +
                "INNER JOIN `task_status_attribute` ON `tasks`.`task_id` = `task_status_attribute`.foreign_id AND `task_status_attribute`.`status_id` = `tasks`.`status_id` " +
                "LEFT JOIN (SELECT `parent_id`, " +
                "IFNULL(COUNT(`task_id`), 0) AS `subtask_count`, " +
                "IFNULL(SUM(is_completed), 0) AS `subtask_completed_count` FROM `tasks` WHERE `is_deleted` = 0 AND `is_archive` = 0 AND `is_template` = 0 GROUP BY `parent_id`) AS `subtasks` ON `tasks`.`task_id` = `subtasks`.`parent_id` " +
                "LEFT JOIN `task_taskLists` ON `tasks`.`task_id` = `task_taskLists`.`task_id` AND `task_taskLists`.`is_deleted` = 0 " +
                "WHERE `tasks`.`parent_id` = :taskID AND `tasks`.`is_deleted` = 0 GROUP BY `tasks`.`task_id` ORDER BY `tasks`.`is_completed` ASC, `task_status_attribute`.`position` ASC, `tasks`.`task_id` COLLATE NOCASE ASC"
    )
    fun getSubtasksByTaskID(taskID: String): LiveData<List<SimpleTask>>

    @RawQuery
    fun getBacklogTask(query: SupportSQLiteQuery): LiveData<List<SimpleTask>>

    /**
     * On a key conflict, SQLite deletes the existing row and inserts the new one, rather than
     * updating it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg items: Task)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(items: List<@JvmWildcard Task>)

    /**
     * Rows are matched by primary key, and rows not present are ignored.
     */
    @Delete
    override fun delete(items: List<@JvmWildcard Task>)

    @Delete
    override fun delete(vararg items: Task)

    @Update
    override fun update(vararg items: Task)

    @RawQuery
    suspend fun updateTask(query: SupportSQLiteQuery): Int

    @Transaction
    override suspend fun deleteWithSubList(vararg taskList: Task) = super.deleteWithSubList(*taskList)

    @Transaction
    override suspend fun insertWithSubList(vararg taskList: Task) = super.insertWithSubList(*taskList)

    /**
     * Sets the given status on every task in the status.
     */
    @Query("UPDATE `tasks` SET `status` = :alterStatus WHERE `status_id` = :statusID")
    suspend fun updateTaskInStatus(statusID: String, alterStatus: TaskStatus)

    /**
     * Recurring, like TaskStatus above, needs a Room type converter. A null taskID compares as
     * NULL, so it updates no row.
     */
    @Query("UPDATE `tasks` SET `recurring` = :recurring WHERE `task_id` = :taskID")
    suspend fun updateTaskRecurring(taskID: String?, recurring: Recurring?)

    @Query("DELETE FROM `tasks`")
    suspend fun deleteAll()

    /**
     * Removes every row of the project, including templates and soft-deleted ones.
     */
    @Query("DELETE FROM `tasks` WHERE `prj_id` = :prjID")
    suspend fun deleteByPrjID(prjID: String)

    @Query("DELETE FROM `tasks` WHERE `task_id` = :taskID")
    suspend fun deleteByTaskID(taskID: String)

    /**
     * Unfiltered, so deleted and template rows are included.
     */
    @Query("SELECT * FROM `tasks`")
    suspend fun getAll(): List<Task>

    /**
     * Room expands the list into one bind argument per id. An empty list matches no row.
     */
    @Query("UPDATE `tasks` SET `local_task_id`= '', `last_updated` = 0 WHERE `task_id` IN (:taskIDs)")
    suspend fun updateTasksToUntitle(taskIDs: List<String>)

    @RawQuery
    fun getTaskProjectFoldersByFilter(query: SupportSQLiteQuery): LiveData<List<TaskProjectFolder>>

    /**
     * Results map to String, so the built query should select a single column.
     */
    @RawQuery
    fun getTaskOtherFoldersByFilter(query: SupportSQLiteQuery): LiveData<List<String>>

    @RawQuery
    fun getTaskTagFoldersByFilter(query: SupportSQLiteQuery): LiveData<List<TaskTags>>

    @RawQuery
    fun getTasksByFilter(query: SupportSQLiteQuery): LiveData<List<SimpleTask>>

    @RawQuery
    suspend fun getAllTasksInProject(query: SupportSQLiteQuery): List<Task>

    @RawQuery
    suspend fun getAllTemplatesInProject(query: SupportSQLiteQuery): List<Task>

    /**
     * The caller builds the full UPDATE, and its target columns are not fixed here.
     */
    @RawQuery
    suspend fun updateBookmark(query: SupportSQLiteQuery): Int
}
