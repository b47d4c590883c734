/*
 * Attaches the repository's local LiveData for one workspace id as the emitter's source, so its
 * updates pass straight through.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Workspace

internal suspend fun changedWorkspaceBody(
    viewModel: WorkspaceViewModel,
    workspaceId: String,
    emitter: LiveDataScope<Workspace>
) {
    emitter.emitSource(viewModel.workspaceRepo.getLocalWorkspace(workspaceId))
}
