package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.launch

/**
 * Runs [action] once with the current view flow of [viewFlowType]; the observer is removed after
 * the first entity, so later view flow changes do not run it again.
 */
fun Fragment.runWithViewFlow(viewFlowViewModel: ViewFlowViewModel, viewFlowType: Int, action: (ViewFlowEntity) -> Unit) {
    val viewFlow = viewFlowViewModel.getChatViewFlowByType(viewFlowType)
    viewFlow.observe(viewLifecycleOwner, object : Observer<ViewFlowEntity> {
        override fun onChanged(entity: ViewFlowEntity?) {
            if (entity == null) return
            viewFlow.removeObserver(this)
            // The flow's LiveData follows the database only while observed, so a new observer may first get the value
            // it held before the flow was last written (a notification's flow, written as its task opened): act on
            // the row of that type as stored now.
            action(viewFlowViewModel.getNullableViewFlow(entity.viewFlowType) ?: entity)
        }
    })
}

/**
 * Runs [action] with the stored workspace of the current view flow of [viewFlowType]; nothing runs
 * when that workspace is not stored.
 */
fun Fragment.switchWorkspaceAndOpen(
    viewFlowViewModel: ViewFlowViewModel,
    workspaceViewModel: WorkspaceViewModel,
    viewFlowType: Int,
    action: (Workspace) -> Unit
) {
    // Callers may run on a request's IO job (ProjectStateHandler): the view flow is observed on the main thread.
    lifecycleScope.launch {
        runWithViewFlow(viewFlowViewModel, viewFlowType) { viewFlow ->
            lifecycleScope.launch {
                workspaceViewModel.getCurrentWorkspace(viewFlow.wsID)?.let(action)
            }
        }
    }
}
