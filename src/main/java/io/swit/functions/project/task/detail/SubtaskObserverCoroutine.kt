/*
 * Drives the subtask bottom sheet by observing the tasks-for-subtask result while separately
 * collecting the view flow to request those tasks. The request uses the flow's workspace ID. On
 * success the view flow is collected again and passed to SelectViewFlowHandler, which navigates to
 * the picker. Both collections are tied to the sheet through collectWithLifecycle, and the
 * observer follows the fragment's view lifecycle.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.nav.args.FragmentLiveDataObserver
import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import utils.collectWithLifecycle

internal fun TaskDetailFragment.observeSubtasks(sheet: BottomSheetDialog) {
    taskDetailViewModel.tasksForSubtaskObserver
        .observe(viewLifecycleOwner, FragmentLiveDataObserver({ result ->
            when (result) {
                is ResultState.OnSuccess -> {
                    // Success reads the view flow again instead of using the result's data, and
                    // the handler then navigates and closes the sheet.
                    collectWithLifecycle(
                        sheet,
                        {
                            viewFlowViewModel.getNullableViewFlow(viewFlowType)
                        },
                        SelectViewFlowHandler(this, sheet)
                    )

                }
                is ResultState.OnRemoteError -> {
                    // 1227: the workspace is not related to the user
                    if (result.code == 1227) {
                        ErrorDialogs.showErrorDialog(requireContext(), result.code, R.string.error_not_related_ws_1227)
                    }

                    // Every remote error closes the sheet, and code 1227 also shows an error
                    // dialog first.
                    sheet.dismiss()
                }
                else -> {
                }
            }
        }, 1))

    // A non-null view flow starts the request for this project and task in the flow's workspace,
    // and a null one requests nothing.
    collectWithLifecycle(
        sheet,
        {
            viewFlowViewModel.getNullableViewFlow(viewFlowType)
        },
        { viewFlow ->
            viewFlow?.let {
                taskDetailViewModel.requestTasksForSubtask(
                    it.wsID,
                    projectId,
                    taskID
                )
            }
        }
    )
}
