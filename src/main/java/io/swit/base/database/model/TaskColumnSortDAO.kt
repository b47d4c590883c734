/*
 * Declares lookups of TaskColumnSort by project and type, either observed as LiveData or fetched
 * once as a nullable suspend result, plus all sorts of one project.
 */
package io.swit.base.database.model

import app.database.converter.BaseDao

import androidx.lifecycle.LiveData

interface TaskColumnSortDAO : BaseDao<TaskColumnSort> {

    fun getTaskColumnSort(prjID: String, type: String): LiveData<TaskColumnSort>

    suspend fun getTaskColumnSortAsync(prjID: String, type: String): TaskColumnSort?

    suspend fun getAllTaskColumnSortByPrjID(prjID: String): List<TaskColumnSort>
}
