/*
 * Feeds a LiveData builder scope with the repository's workspace for the given id, using the same
 * repository call as the channel variant.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.Workspace

internal suspend fun LiveDataScope<Workspace>.workspaceFromProjectObserverSuspend(viewModel: WorkspaceViewModel, id: String) {

    val liveData = viewModel.workspaceRepo.getWorkspaceWithTransaction(id)

    // A null from the repository throws here.
    emitSource(liveData!!)
}
