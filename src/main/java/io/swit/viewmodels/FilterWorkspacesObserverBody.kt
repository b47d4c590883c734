/*
 * Feeds a LiveData builder with the workspaces that match the filter's text. The local query is
 * attached first, with each list wrapped as success. When the filter's Boolean is true, the view
 * model reloads the workspace list and the same query is attached again. When it is false, the
 * function stops after the first source. No loading state is emitted. If the reload throws,
 * observers get the failure and then the first local source again.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

internal suspend fun filterWorkspacesObserverBody(
    viewModel: WorkspaceViewModel,
    filter: Pair<Boolean, String>,
    emitter: LiveDataScope<ResultState<List<Workspace>>>
) {
    val source = Transformations.map(
        viewModel.workspaceRepo.getWorkspaces(filter.second)
    ) {
            data ->  ResultState.onSuccess<List<Workspace>>(data)
    }
    val disposable = emitter.emitSource(source)

    if (!filter.first) {
        return
    }
    try {
        viewModel.getWorkspaceList()
        disposable.dispose()
        emitter.emitSource(
            Transformations.map(
                viewModel.workspaceRepo.getWorkspaces(filter.second)
            ) { data ->
                ResultState.onSuccess<List<Workspace>>(data)
            }
        )
    } catch (e: Exception){
        // The failure is emitted, then the local source is attached again.
        emitter.emit(ResultState.onFail(e))
        emitter.emitSource(source)
    }
}
