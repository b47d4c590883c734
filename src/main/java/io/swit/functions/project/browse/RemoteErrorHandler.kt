/*
 * Handles a remote error result: hides the fragment's progress indicator, then branches on the
 * error code to show an alert dialog, set an error on the parent task name field, or fall back to
 * the shared error dialog.
 */
package io.swit.functions.project.browse

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.base.customviews.component.SwitEditText
import io.swit.base.database.model.ResultState

/** Reacts to a remote error result by its error code. */
internal class RemoteErrorHandler(
    private val fragment: CreateProjectFragment,
    private val state: ResultState<Any>
) {
    fun invoke() {
        // Runs before the branch, so the progress indicator is cleared on every error code.
        CreateProjectFragment.hideProgress(fragment)
        val code = (state as ResultState.OnRemoteError<*>).code
        when (code) {
            401 -> {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    title(2132019943)
                    message(2132017733)
                    multiButton(MultiButtonConfigurator)
                    show()
                }
            }
            // Code 536 is reported inline on the etParentTaskName field rather than in a dialog.
            536 -> {
                val errorMsg = fragment.getString(2132017691)
                val editText = fragment.requireView().findViewById<SwitEditText>(R.id.etParentTaskName)
                editText.setError(errorMsg)
            }
            else -> {
                // Any code other than 401 and 536 goes to the shared error dialog with a callback
                // that does nothing.
                ErrorDialogs.showError(
                    fragment.requireContext(),
                    (state as ResultState.OnRemoteError<*>).code,
                    EmptyCallback
                )
            }
        }
    }
}
