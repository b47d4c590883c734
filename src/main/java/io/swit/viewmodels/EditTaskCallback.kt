package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskEditResult

/**
 * Publishes the task edit result.
 */
internal class EditTaskCallback(
    private val viewModel: TaskDetailViewModel
) : (ResultState<TaskEditResult>) -> Unit {
    override fun invoke(it: ResultState<TaskEditResult>) {
        // Assigning value directly requires the main thread; calls from other threads would throw.
        viewModel._taskEditLiveData.value = it
    }
}
