/*
 * Binds a workspace that may be null to an action, and exposes them as a suspend block that takes
 * a coroutine scope.
 */
package app.utils

import io.swit.base.database.model.Workspace
import kotlinx.coroutines.CoroutineScope

/**
 * 当前工作空间的处理动作
 *
 * @property action Function1<Workspace, Unit>
 */
private class CurrentWorkspaceAction(
    private val workspace: Workspace?,
    private val action: (Workspace) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null workspace means the action is skipped silently, and nothing is reported.
        if (workspace != null) action(workspace)
    }
}
