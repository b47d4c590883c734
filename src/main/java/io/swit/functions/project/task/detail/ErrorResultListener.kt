/*
 * Fragment result listener that turns the bundle's error_code into a dialog for the user.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.dialog.ErrorDialogs
import app.ui.actions.AlertDialogBuilder

internal class ErrorResultListener(
    private val fragment: TaskDetailFragment
) : (String, android.os.Bundle) -> Unit {
    override fun invoke(resultKey: String, bundle: android.os.Bundle) {
        // A missing key reads as 0 and falls through to the generic error dialog.
        val error = bundle.getInt("error_code")

        // Codes 602 and 547 get their own titled OK dialogs; every other code goes to
        // ErrorDialogs.showError with NoOpAction7 as its callback.
        when (error) {
            602 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(R.string.project_66)
                    setMessageRes(R.string.author_attachment_part)
                    setPositiveButton(R.string.ok)
                    show()
                }
            }
            547 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(R.string.project_66)
                    setMessageRes(R.string.api_pka)
                    setPositiveButton(R.string.ok)
                    show()
                }
            }
            else -> ErrorDialogs.showError(fragment.requireContext(), error, NoOpAction7)
        }
    }
}
