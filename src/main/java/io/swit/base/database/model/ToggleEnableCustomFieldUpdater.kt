/*
 * Sets the matching custom fields on the locally stored task, saves the task, then reports
 * success.
 */
package io.swit.base.database.model

internal class ToggleEnableCustomFieldUpdater(
    private val repo: TaskRepo,
    private val taskID: String,
    private val callBack: ((result: ResultState<Unit>) -> Unit),
    private val updateID: String,
    private val isEnabled: Boolean
) {
    suspend operator fun invoke() {
        // If no task is stored under this ID, nothing is updated and the callback is never called.
        repo.switAppDataBase.taskDao().getTaskWithTaskIdModel(taskID = taskID)?.let {
            // If no field matches, the unchanged task is still saved and success is still
            // reported.
            it.customFields.filter { field -> field.prjCustomFieldID == updateID }.forEach { i ->
                i.isEnabled = isEnabled
            }
            repo.switAppDataBase.taskDao().update(it)
            callBack.invoke(ResultState.onSuccess(Unit))
        }
    }
}
