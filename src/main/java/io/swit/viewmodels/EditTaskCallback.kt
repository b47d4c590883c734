/*
 * Forwards each task edit result, unchanged, to the view model's edit LiveData.
 */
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
        viewModel._taskEditLiveData.postValue(it)
    }
}
