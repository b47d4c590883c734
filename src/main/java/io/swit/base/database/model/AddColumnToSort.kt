/*
 * Saves a new column and places it in the project's stored column order for its type. Assign and
 * bucket columns go at the end of that order. Status columns go right after previousID, or at the
 * front when previousID is empty. If the project has no order row for that type, or the type is
 * none of these three, only the insert happens.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase

suspend fun addColumnToSort(database: AppDatabase, column: TaskColumn, previousID: String) {
    database.taskColumnDao().insert(column)
    if (column.type == "assign" || column.type == "bucket") {
        database.taskColumnSortDao().getTaskColumnSortAsync(
            column.prjID, column.type
        )?.apply {
            columnIDs = columnIDs.plus(listOf(column.colID))
            database.taskColumnSortDao().update(this)
            return
        }
    }
    if (column.type == "statuses") {
        database.taskColumnSortDao().getTaskColumnSortAsync(
            column.prjID, column.type
        )?.apply {
            val columnSort = ArrayList(this.columnIDs)
            if (previousID.isEmpty()) {
                columnSort.add(0, column.colID)
            } else {
                // Insert right after the previous column; falls back to the front if it is not found
                columnSort.add(columnSort.indexOfFirst { it == previousID } + 1, column.colID)
            }
            this.columnIDs = columnSort
            database.taskColumnSortDao().update(this)
            return
        }
    }
}
