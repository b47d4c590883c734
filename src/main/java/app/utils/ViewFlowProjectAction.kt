/*
 * Pairs a view flow entity and a project, either of which may be null, with an action, and runs
 * them as a suspend block over a coroutine scope.
 */
package app.utils

import io.swit.base.database.model.Project
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope

private class ViewFlowProjectAction(
    private val entity: ViewFlowEntity?,
    private val project: Project?,
    private val action: (ViewFlowEntity, Project) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action needs both values. If either the entity or the project is null, the call does
        // nothing.
        if (entity != null && project != null) action(entity, project)
    }
}
