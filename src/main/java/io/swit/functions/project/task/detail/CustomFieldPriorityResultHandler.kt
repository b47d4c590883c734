/*
 * Handles the result of saving custom field priorities. On success it reloads the custom field
 * list for the edit view model's workspace and project, then navigates up with a refresh. A remote
 * error shows an error dialog with the returned code, and other states are ignored.
 */
package io.swit.functions.project.task.detail

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

internal class CustomFieldPriorityResultHandler(
    private val fragment: TaskCustomFieldPriorityEditFragment,
) : Function1<ResultState<*>, Unit> {

    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            val args = fragment.editViewModel
            fragment.taskDetailViewModel.getCustomFieldDataList(
                fragment.editViewModel.wsID,
                args.prjID,
                true,
                NoOpAction3,
            )
            fragment.navigateUpWithRefresh()
        } else if (result is ResultState.OnRemoteError) {
            ErrorDialogs.showErrorDialog(
                fragment.requireContext(), result.code,
            )
        }
    }
}
