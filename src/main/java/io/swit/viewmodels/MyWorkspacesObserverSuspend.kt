/*
 * Streams the repository's workspaces of the given type into a LiveData builder scope, each list
 * wrapped as a success result.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

internal suspend fun LiveDataScope<ResultState<List<Workspace>>>.myWorkspacesObserverSuspend(viewModel: WorkspaceViewModel, type: Int) {

    val liveData = Transformations.map(viewModel.workspaceRepo.getMyWorkspaces(type), MyWorkspacesMapper())

    // Later repository changes keep flowing until another source is emitted.
    emitSource(liveData)
}
