/*
 * Fragment-result listener that shows an error dialog for the int stored under "error_code" in the
 * bundle. Four codes get a fixed dialog, each with the project-setting or warning title, a
 * matching message and a single OK button. Every other code is passed to ErrorDialogs.showError,
 * with NoOpAction7 as its callback. The request key is never read, so the same handling applies to
 * whatever key the listener is registered for.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R

internal class ErrorCodeHandler(
    private val fragment: TaskDetailFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // getInt returns 0 when the key is missing, so a bundle without "error_code" falls to the
        // else branch with code 0.
        val errorCode = bundle.getInt("error_code")
        when (errorCode) {
            619 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    title(R.string.ProjectSettingErrorTitle)
                    message(R.string.ProjectSettingErrorDescription)
                    singleButton(R.string.attenceOK)
                    show()
                }
            }

            602 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    title(R.string.ProjectSettingErrorTitle)
                    message(R.string.errorProjectNameMustBeUnique)
                    singleButton(R.string.attenceOK)
                    show()
                }
            }

            547 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    title(R.string.ProjectSettingErrorTitle)
                    message(R.string.ProjectSettingInappropriate)
                    singleButton(R.string.attenceOK)
                    show()
                }
            }

            // Shows the same message resource as the 615 case in CreateTaskResultCoroutine, but
            // its single button uses the attenceOK label instead of submit.
            615 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    title(R.string.warning)
                    message(R.string.taskQuotaMessage)
                    singleButton(R.string.attenceOK)
                    show()
                }
            }

            else -> ErrorDialogs.showError(
                fragment.requireContext(),
                errorCode,
                NoOpAction7
            )
        }
    }
}
