/*
 * Stores the sort's task IDs, or an empty list when null, as one fixed-keyed task column.
 */
package io.swit.base.database.model

internal suspend fun insertMyTaskColumn(requestAsync: TaskRepo, sort: MyTaskSort) {
    requestAsync.switAppDataBase.taskColumnDao().insert(
        TaskColumn(
            "mytask",
            "mytask",
            sort.taskIDs ?: listOf(),
            "mytask",
            "mytask"
        )
    )
}
