/*
 * Runs the action with the task, as a suspend scope block, only when a task is present, and the
 * scope is never used.
 */
package app.utils

import io.swit.base.database.model.Task
import kotlinx.coroutines.CoroutineScope

internal class CurrentTaskAction(
    private val task: Task?,
    private val action: (Task) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (task != null) action(task)
    }
}
