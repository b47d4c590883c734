package io.swit.functions.project

import io.swit.base.database.model.TaskColumn

/**
 * Passes the name and column to the container fragment.
 */
internal class ColumnUpdateAction(
    private val fragment: ProjectInTaskListFragment,
    private val name: String,
    private val column: TaskColumn
) : Function0<Unit> {
    override fun invoke() {
        // The false flag is always passed from this action.
        fragment.container?.updateColumn(
            name,
            column,
            false
        )
    }
}
