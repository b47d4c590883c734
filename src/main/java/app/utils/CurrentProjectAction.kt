/*
 * Binds a project that may be null to an action, and exposes them as a suspend block that takes a
 * coroutine scope.
 */
package app.utils

import io.swit.base.database.model.Project
import kotlinx.coroutines.CoroutineScope

/**
 * 当前项目的处理动作
 */
private class CurrentProjectAction(
    private val project: Project?,
    private val action: (Project) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null project makes the call do nothing, so the action only ever receives a non-null
        // Project.
        if (project != null) action(project)
    }
}
