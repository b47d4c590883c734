/*
 * Adapts a workspace-list callback to a result-state listener.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceResult

private class RequestWorkspacesCallback(private val callback: (List<Workspace>) -> Unit) : (ResultState<WorkspaceResult>) -> Unit {
    override fun invoke(it: ResultState<WorkspaceResult>) {
        // Other states never reach the callback, and a null workspace list becomes an empty list.
        if (it is ResultState.OnSuccess) {
            callback.invoke(it.response.workspaces ?: listOf())
        }
    }
}
