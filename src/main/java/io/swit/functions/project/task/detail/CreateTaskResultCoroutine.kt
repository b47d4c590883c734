/*
 * Turns the result of a task-creation request into feedback on the overview fragment, with the
 * first element of the status pair choosing the outcome. Codes 615 and 613 open fixed warning
 * dialogs. Other positive codes go to the shared error dialogs unless they are in the
 * invalid-token set. Zero or negative codes count as success: they clear the selected assignees
 * and toast the new task's title. All of this runs as a suspend block over a coroutine scope,
 * inside one try block.
 */
package io.swit.functions.project.task.detail

import android.widget.Toast
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.consts.ConnectionConst
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the fragment, the status pair and the title used in the success toast; only the code half
 * of the pair is read, never its message.
 */
internal class CreateTaskResultCoroutine(
    private val fragment: OverviewInTaskDetailFragment,
    private val status: Pair<Int, String>,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // requireContext throws if the fragment is no longer attached, and the catch below
            // then ends the handler without any dialog or toast.
            val context = fragment.requireContext()
            val errorCode = status.first

            // Order matters: 615 and 613 are tested before the generic errorCode > 0 branch, which
            // would otherwise send them to the shared error dialog. For example, 615 shows the
            // warning dialog, 700 reaches ErrorDialogs unless it is in the token set, and 0 or -1
            // take the success branch.
            when {
                errorCode == 615 -> {
                    AlertDialogBuilder(context).apply {
                        title(R.string.warning)
                        message(R.string.taskQuotaMessage)
                        singleButton(R.string.submit, onClick = NoOpViewClick)
                        show()
                    }
                }

                errorCode == 613 -> {
                    AlertDialogBuilder(context).apply {
                        title(R.string.ProjectSettingErrorTitle)
                        message(R.string.storageQuotaExpiredMessage)
                        singleButton(R.string.submit, onClick = DismissViewClick)
                        show()
                    }
                }

                errorCode > 0 -> {
                    // Invalid-token errors are handled elsewhere and show no dialog here.
                    if (!ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID.contains(errorCode)) {
                        if (errorCode == 1227) {
                            // 1227 has no ErrorCode, so this is the common dialog's template form.
                            AlertDialogBuilder(context).apply {
                                setTitle(R.string.mob_unable_to_continue)
                                setMessage(R.string.taskLimitReached)
                                setPositiveButton(R.string.OK)
                                setCancelable(true)
                                show()
                            }
                        } else {
                            ErrorDialogs.showErrorDialog(context, errorCode)
                        }
                    }
                }

                else -> {
                    // Resets the assignee selection to an empty list before the success toast is
                    // shown.
                    fragment.taskDetailViewModel.selectedAssigneesObserver.setValue(emptyList())
                    // The task title fills the placeholder in the task_created string.
                    val successMessage = fragment.getString(R.string.task_created, title)
                    Toast.makeText(fragment.requireActivity(), successMessage, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } catch (e: Exception) {
            // Failures while handling the result are ignored.
        }
    }

    /**
     * Click handler with an empty body, given to the single button of the 615 dialog.
     */
    internal object NoOpViewClick : (AlertDialogBuilder, android.view.View) -> Unit {
        override fun invoke(builder: AlertDialogBuilder, v: android.view.View) {
        }
    }

    /**
     * Click handler for the single button of the 613 dialog; its body is also empty, so the click
     * runs no code of its own here.
     */
    internal object DismissViewClick : (AlertDialogBuilder, android.view.View) -> Unit {
        override fun invoke(builder: AlertDialogBuilder, v: android.view.View) {
        }
    }
}
