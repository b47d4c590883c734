package io.swit.functions.workspace

import io.swit.R
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

/**
 * Acts on a workspace deletion result. Success returns to the workspace list; a remote error shows
 * the error code.
 */
class DeleteResultHandler(
    private val state: ResultState<Workspace>,
    private val fragment: WorkspaceDeleteAndLeaveFragment
) : () -> Unit {
    override fun invoke() {
        when (val current = state) {
            is ResultState.OnSuccess<*> -> {
                // Pops back to the workspace list (the destination of actionSelectorToWorkspaces),
                // which stays on the stack because the inclusive flag is false.
                fragment.popBackStack(
                    R.id.myWorkspacesFragment,
                    false
                )
            }

            is ResultState.OnRemoteError -> {
                // requireContext throws when the fragment is detached, so this should run only
                // while it is attached.
                ErrorDialogs.showError(
                    fragment.requireContext(),
                    current.code,
                    NoOpCallback
                )
            }

            else -> Unit
        }
    }
}
