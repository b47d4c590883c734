/*
 * Updates the fragment's view flow with its view-flow type and task ID, printing and swallowing
 * any exception.
 */
package io.swit.functions.project.task.detail

class UpdateViewFlowTaskIdCoroutine(private val fragment: TaskDetailFragment) {
    suspend fun run() {
        try {
            fragment.viewFlowViewModel.updateViewFlow(fragment.viewFlowType, taskID = fragment.taskId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
