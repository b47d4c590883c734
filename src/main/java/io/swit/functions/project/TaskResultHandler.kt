/*
 * Reacts only to a successful task result. It runs LoadKanbanProjectCoroutine through
 * launchWithCallback, with KanbanBoardUpdater as the callback, and ignores every other state.
 */
package io.swit.functions.project

import io.swit.base.database.model.ResultState
import utils.launchWithCallback

/**
 * Handles task result and launches coroutine for data loading.
 */
internal class TaskResultHandler(
    private val fragment: ProjectInKanbanFragment
) : Function1<ResultState<*>?, Unit> {
    override fun invoke(it: ResultState<*>?) {
        if (it is ResultState.OnSuccess<*>) {
            // The cast throws unless the response is a list or null, and the view data read next
            // must already be set.
            val result = it.response as List<*>?
            val taskViewData = fragment.taskViewModel.objMutableLiveData.value!!
            launchWithCallback(
                fragment,
                LoadKanbanProjectCoroutine(fragment, taskViewData),
                KanbanBoardUpdater(fragment, result, taskViewData)
            )
        }
    }
}
