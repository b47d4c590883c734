/*
 * Opens a cross-workspace search result from the search-more screen. The outer coroutine resolves
 * the workspace named by the first element of the ref path. It then hands off to
 * OpenWorkspaceOrAlert through whenResumed, so the UI work waits until the fragment is resumed.
 * That inner step shows an error alert when no workspace is found, and otherwise opens the
 * referenced item inside that workspace.
 */
package io.swit.functions.main.search
import androidx.lifecycle.whenResumed
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.Workspace
import kotlinx.coroutines.CoroutineScope

class SearchResultOpener(
    private val fragment: SearchMoreFragment,
    private val searchResult: Any
): suspend (CoroutineScope) -> Unit {

    /**
     * searchResult must be a CrossWorkspaceSearch whose path starts with a String; otherwise the
     * casts throw before any lookup happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 找出目標 ws
        val workspace =
            fragment.workspaceViewModel
                .getSelectedWorkspace((searchResult as CrossWorkspaceSearch)
                    .refData.path[0] as String)

        fragment.whenResumed(OpenWorkspaceOrAlert(workspace, fragment, searchResult))
    }

    /**
     * Carries the resolved workspace, which may be null, into the resumed-only step, so the dialog
     * or navigation never runs while the fragment is stopped.
     */
    class OpenWorkspaceOrAlert(
        private val workspace: Workspace?,
        private val fragment: SearchMoreFragment,
        private val searchResult: Any?
    ): suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            if (workspace == null) {
                // Uses the hosting activity as the dialog context and falls back to
                // requireContext, which throws if the fragment is detached.
                val activity = fragment.activity ?: fragment.requireContext()
                AlertDialogBuilder(activity).apply {
                    setTitle(R.string.common_error_project_invalid)
                    setMessage(R.string.alert_not_join_workspace)
                    setPositiveButton(R.string.btn_ok) { _ -> }
                }.show()
            } else {
                SearchMoreFragment.openCrossWorkspaceRef(
                    fragment,
                    workspace,
                    (searchResult as CrossWorkspaceSearch).refData
                )
            }
        }
    }
}
