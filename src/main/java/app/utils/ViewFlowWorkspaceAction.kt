package app.utils

import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import kotlinx.coroutines.CoroutineScope

private class ViewFlowWorkspaceAction(
    private val entity: ViewFlowEntity?,
    private val workspace: Workspace?,
    private val action: (ViewFlowEntity, Workspace) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action runs only when both entity and workspace are non-null; if either is null,
        // nothing happens.
        if (entity != null && workspace != null) action(entity, workspace)
    }
}
