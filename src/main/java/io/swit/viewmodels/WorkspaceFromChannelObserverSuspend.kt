/*
 * Feeds a LiveData builder scope with the repository's live workspace for the given id.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Workspace

internal suspend fun LiveDataScope<Workspace>.workspaceFromChannelObserverSuspend(viewModel: WorkspaceViewModel, id: String) {

    val liveData = viewModel.workspaceRepo.getWorkspaceWithTransaction(id)

    // Throws if the repository returns null.
    emitSource(liveData!!)
}
