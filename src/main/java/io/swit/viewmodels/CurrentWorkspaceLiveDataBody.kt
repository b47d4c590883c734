/*
 * Gives the emitter the repository's local LiveData for the given workspace id, so each change
 * reaches observers.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Workspace

internal suspend fun currentWorkspaceLiveDataBody(
    viewModel: WorkspaceViewModel,
    wsId: String,
    emitter: LiveDataScope<Workspace>
) {
    emitter.emitSource(viewModel.workspaceRepo.getWorkspaceLocal(wsId))
}
