/*
 * Feeds a LiveData builder with box lists. It first emits a loading state, then attaches the local
 * box query, filtered by keyword and expand map, with each list wrapped as success. Unless the
 * view model is in local-only mode, it fetches the boxes from the remote and attaches a fresh
 * local query. On failure it emits the error instead. The local-only flag is cleared at the end,
 * so a run skips the remote fetch only when the flag was set before it.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.Transformations
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserBox

internal suspend fun boxObserverBody(
    viewModel: WorkspaceViewModel,
    data: BoxData,
    emitter: LiveDataScope<ResultState<List<UserBox>>>
) {
    emitter.emit(ResultState.onLoading())
    val source = Transformations.map(
        viewModel.workspaceRepo.getBoxes(
            data.searchKeyword,
            data.expandMap
        )
    ) {data ->
            ResultState.onSuccess<List<UserBox>>(data)
    }
    val disposable = emitter.emitSource(source)
    // In local-only mode the emitter keeps just the loading state and the first local source.
    if (!viewModel.isOnlyLocal) {
        try {
            viewModel.workspaceRepo.getBoxesFromRemote(data.wsID)
            disposable.dispose()
            emitter.emitSource(
                Transformations.map(
                    viewModel.workspaceRepo.getBoxes(
                        data.searchKeyword,
                        data.expandMap
                    )) {
                    ResultState.onSuccess<List<UserBox>>(it)
                }
            )
        } catch (e: Exception) {
            // On failure OnFail is emitted, then the local source is attached again so later
            // local changes still arrive.
            emitter.emit(ResultState.onFail(e))
            emitter.emitSource(source)
        }
    }
    viewModel.isOnlyLocal = false
}
