/*
 * Binds a workspace that may be null to an action as a suspend scope block, with the same
 * behaviour as CurrentWorkspaceAction.
 */
package app.utils

import io.swit.base.database.model.Workspace
import kotlinx.coroutines.CoroutineScope

/**
 * 当前工作空间动作
 *
 * @property workspace Workspace?
 * @property action Function1<Workspace, Unit>
 * @constructor
 */
private class CurrentWorkspaceAltAction(
    private val workspace: Workspace?,
    private val action: (Workspace) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action runs only for a non-null workspace, and the scope is unused.
        if (workspace != null) action(workspace)
    }
}
