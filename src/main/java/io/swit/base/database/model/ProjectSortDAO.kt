/*
 * Room data access for the project_sort table, keyed by ws_id. Raw queries let callers supply
 * their own update statements for sort lists and closed folders, while the fixed queries check
 * for, read, observe and delete a workspace's row. Inserts and deletes that reach sub-lists run
 * inside one transaction.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.converter.BaseDao

@Dao
interface ProjectSortDAO : BaseDao<ProjectSort> {
    @RawQuery
    suspend fun updateForSort(query: SupportSQLiteQuery): Int

    @RawQuery
    suspend fun updateForClosedFolder(query: SupportSQLiteQuery): Int

    /**
     * SELECT 1 yields a row only when a matching ws_id exists.
     */
    @Query("SELECT 1 FROM project_sort WHERE ws_id = :wsID")
    suspend fun isPrjSortExist(wsID: String): Boolean

    @Query("SELECT * FROM project_sort WHERE ws_id = :wsID")
    fun getProjectSortInfoByWithId(wsID: String): ProjectSort

    @Query("SELECT * FROM project_sort WHERE ws_id = :wsID LIMIT 1")
    fun getPrjSortByWsID(wsID: String): LiveData<ProjectSort>

    /**
     * Returns the closed_folder column as one stored string, not as the entity's list.
     */
    @Query("SELECT closed_folder FROM project_sort WHERE ws_id = :wsID LIMIT 1")
    suspend fun closedFolderIDs(wsID: String): String

    @Transaction
    override suspend fun insertWithSubList(vararg projectSort: ProjectSort) = super.insertWithSubList(*projectSort)

    @Transaction
    override suspend fun deleteWithSubList(vararg projectSort: ProjectSort) = super.deleteWithSubList(*projectSort)

    @Query("DELETE FROM project_sort WHERE ws_id = :wsID")
    suspend fun deleteProjectSort(wsID: String)
}
