/*
 * Declares TaskColumn data access on top of BaseDao's generic operations. Lookups go by column ID,
 * project, project plus column, or a list of column IDs. LiveData variants push later changes to
 * observers, suspend variants return one result inside a coroutine, and the SupportSQLiteQuery
 * overloads run a query the caller builds.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData
import androidx.sqlite.db.SupportSQLiteQuery

interface TaskColumnDAO : BaseDao<TaskColumn> {

    suspend fun getTaskColumnByColID(colID: String) : TaskColumn

    fun getTaskColumn(colID: String) : LiveData<TaskColumn>

    fun getTaskColumnsByPrj(query: SupportSQLiteQuery): LiveData<List<TaskColumn>>

    fun getTaskBackLogColumnsByPrj(query: SupportSQLiteQuery): List<TaskColumn>

    suspend fun getTaskColumnsByPrj(prjID: String): List<TaskColumn>

    suspend fun getTaskColumnsByColID(prjID: String, colID: String): TaskColumn

    suspend fun getTaskColumnsExcludedTaskID(taskID: String, prjID: String, colID: List<String>): List<TaskColumn>

    suspend fun getTaskColumns(prjID: String, colID: List<String>): List<TaskColumn>

    suspend fun getTaskColumnsSortInfo(prjID: String, colID: String): TaskColumn

    suspend fun getTaskIDsByColumns(prjID: String, colID: String): String?

    suspend fun deleteByColID(colID: String)

    suspend fun getBacklogColumn(prjID: String) : TaskColumn
}
