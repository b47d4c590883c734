/*
 * Writes the given column sort through the database's sort DAO update, and nothing is returned or
 * reported.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase

internal class UpdateColumnSortAction(
    private val database: AppDatabase,
    private val sort: TaskColumnSort
) {
    suspend operator fun invoke() {
        database.taskColumnSortDao().update(sort)
    }
}
