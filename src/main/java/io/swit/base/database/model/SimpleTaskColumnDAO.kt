/*
 * Reads the task columns of one project from task_column, ordered by col_id, either once from a
 * coroutine through getAll or as LiveData through getLocalTaskColumns, which Room re-emits when
 * the table changes.
 */
package io.swit.base.database.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.database.converter.BaseDao

@Dao
interface SimpleTaskColumnDAO : BaseDao<SimpleTaskColumn> {

    @Query("select DISTINCT task_column.* from task_column WHERE prj_id = :prjID group by col_id order by col_id")
    suspend fun getAll(prjID: String): MutableList<SimpleTaskColumn>

    @Query("select DISTINCT task_column.* from task_column WHERE prj_id = :prjID group by col_id order by col_id")
    fun getLocalTaskColumns(prjID: String): LiveData<List<SimpleTaskColumn>>
}
