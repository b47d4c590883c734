package app.utils

import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.launch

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

/**
 * Add-task's assignee picker (ProjectContainLauncher): [action] runs with the current view flow of [type]
 * and its workspace once both are loaded; nothing happens when either is missing.
 */
fun Fragment.openAddTask(
    viewFlowViewModel: ViewFlowViewModel,
    workspaceViewModel: WorkspaceViewModel,
    type: Int,
    action: (ViewFlowEntity, Workspace) -> Unit,
) = getCurrentViewFlowAndWorkspace(viewFlowViewModel, workspaceViewModel, type) { viewFlow, workspace ->
    lifecycleScope.launch { ViewFlowWorkspaceAction(viewFlow, workspace, action).invoke(this) }
}
