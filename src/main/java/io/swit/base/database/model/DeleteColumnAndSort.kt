/*
 * Removes a task column locally and hands its tasks to another column. The column's task IDs are
 * read before its row is deleted, because they cannot be read afterwards. Those tasks go through
 * updateTasksToUntitle, the column ID is dropped from the project's column order, and the tasks
 * are then prepended to colID through the repository.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase
import app.database.converter.TypeTokens

internal suspend fun deleteColumnAndSort(
    appDatabase: AppDatabase,
    taskColumn: TaskColumn,
    taskRepo: TaskRepo,
    colID: String,
) {
    val prjID: String = taskColumn.prjID
    val json: String? = appDatabase.taskColumnDao().getTaskIDsByColumns(prjID, taskColumn.colID)
    // A null result becomes an empty list, so a column with no stored IDs still goes through the
    // remaining steps.
    val taskIDs: List<String> = TypeTokens.gson.fromJson(json ?: "[]", TypeTokens.stringListType)
    taskRepo.switAppDataBase.taskDao().updateTasksToUntitle(taskIDs)
    appDatabase.taskColumnDao().deleteByColID(taskColumn.colID)
    // If there is no sort record for this project and column type, the function returns here and
    // the tasks are never added to colID.
    val taskColumnSort: TaskColumnSort = appDatabase.taskColumnSortDao().getTaskColumnSortAsync(prjID, taskColumn.type) ?: return
    // The IDs are copied into a mutable list so that remove can be called; remove drops only the
    // first matching ID.
    val newColumnIDs: MutableList<String> = ArrayList(taskColumnSort.columnIDs)
    newColumnIDs.remove(taskColumn.colID)
    taskColumnSort.columnIDs = newColumnIDs
    appDatabase.taskColumnSortDao().update(taskColumnSort)
    taskRepo.updateColumn(prjID, colID, TaskIdsPrepender(taskIDs))
}

// Puts the given task IDs in front of the column's own task IDs.
private class TaskIdsPrepender(private val taskIDs: List<String>) : Function1<TaskColumn, TaskColumn> {
    override fun invoke(taskColumn: TaskColumn): TaskColumn {
        taskColumn.taskIDs = taskIDs + taskColumn.taskIDs
        return taskColumn
    }
}
