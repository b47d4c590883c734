/*
 * Binds a view flow entity that may be null and a list of projects to an action, and exposes them
 * as a suspend scope block.
 */
package app.utils

import io.swit.base.database.model.Project
import io.swit.base.database.model.ViewFlowEntity
import kotlinx.coroutines.CoroutineScope

private class ViewFlowProjectsAction(
    private val entity: ViewFlowEntity?,
    private val action: (ViewFlowEntity, List<Project>) -> Unit,
    private val projects: List<Project>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the entity is checked, and the list is passed as given, so an empty list still
        // triggers the action.
        if (entity != null) action(entity, projects)
    }
}
