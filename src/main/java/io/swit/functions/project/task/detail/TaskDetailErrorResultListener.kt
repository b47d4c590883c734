/*
 * Listens for an error code returned in a fragment result bundle and shows a dialog for it.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import android.os.Bundle
import app.dialog.ErrorDialogs
import io.swit.R

internal class TaskDetailErrorResultListener(
    private val fragment: TaskDetailFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        bundle: Bundle,
    ) {
        when (val errorCode = bundle.getInt("error_code")) {
            // 602 gets its own dialog, whose finish button calls finishBaseActivity through
            // TaskDetailFinishClickHandler. Other codes, including 0 when the key is missing, go
            // to the shared error dialog with a do-nothing callback.
            602 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.error)
                    setMessage(R.string.msg_no_account_book)
                    setNegativeButton(
                        R.string.finish,
                        action = { TaskDetailFinishClickHandler(fragment)(it) },
                    )
                    show()
                }
            }
            else -> {
                ErrorDialogs.showError(
                    fragment.requireContext(),
                    errorCode,
                    EmptyCallback,
                )
            }
        }
    }
}
