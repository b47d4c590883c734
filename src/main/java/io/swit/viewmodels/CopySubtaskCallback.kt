/*
 * Sends a subtask copy request to the task repository once the target column is known, and posts
 * the returned result to the view model's copy observer.
 */
package io.swit.viewmodels

/**
 * Copies the subtask into the given target column and publishes the result.
 */
internal class CopySubtaskCallback(
    private val viewModel: TaskDetailViewModel,
    private val taskID: String,
    private val taskName: String,
    private val targetPrjID: String,
    private val targetTaskID: String,
    private val options: String
) : (String) -> Unit {
    /**
     * Only the column arrives per call; every other request field is fixed when the callback is
     * constructed.
     */
    override fun invoke(targetColID: String) {
        viewModel.taskRepo.requestCopySubtask(
            taskID,
            taskName,
            targetPrjID,
            targetTaskID,
            options,
            targetColID
        ) { result ->
            viewModel.remoteCopyTaskObserver.postValue(result)
        }
    }
}
