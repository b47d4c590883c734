/*
 * Reacts to the result of a file gallery request. Success starts the intent given at construction,
 * remote errors show a dialog, and a failure shows a network error alert. Any other state does
 * nothing.
 */
package io.swit.functions.setting

import android.content.Intent
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.ResultState

internal class FileGalleryStateHandler(
    private val fragment: FileGalleryFragment,
    private val intent: Intent
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess -> fragment.startActivity(intent)
            is ResultState.OnRemoteError -> when (state.code) {
                // Codes 2704 and 2706 get their own single-button dialogs, and every other remote
                // code goes to the shared error dialog.
                2704 -> AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(2132018480)
                    setMessageRes(2132019913)
                    addButton(2132018456)
                    show()
                }
                2706 -> AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitleRes(R.string.mob_unable_to_continue)
                    setMessageRes(2132019177)
                    addButton(2132018456)
                    show()
                }
                else -> ErrorDialogs.showErrorDialog(fragment.requireContext(), state.code)
            }
            is ResultState.OnFail -> fragment.alertNetworkError(
                2132018483,
                2132019157
            )
            else -> {}
        }
    }
}
