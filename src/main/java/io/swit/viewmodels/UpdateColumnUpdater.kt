/*
 * Copies the captured column's name and status onto the column it receives, then returns that same
 * mutated instance.
 */
package io.swit.viewmodels

import io.swit.base.database.model.TaskColumn
import kotlin.jvm.internal.Lambda

class UpdateColumnUpdater(private val column: TaskColumn) : Lambda<TaskColumn>(1), (TaskColumn) -> TaskColumn {
    override fun invoke(it: TaskColumn): TaskColumn {
        it.colName = column.colName
        it.status = column.status
        return it
    }
}
