/*
 * Links the chosen channel to the project in the last view flow's workspace, going back on success
 * and showing a dialog on remote errors.
 */
package io.swit.functions.project
import androidx.lifecycle.whenResumed

import io.swit.R
import app.dialog.ErrorDialogs
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.ResultState

/**
 * Links the selected channel to the project and handles the result.
 */
internal suspend fun doneActionCoroutine(fragment: ProjectLinkChannelFragment) {
    val viewFlow = fragment.viewFlowViewModel.getLastViewFlow(fragment.navArgs.viewFlowType)
    // Waits until the fragment is resumed before sending the link request.
    fragment.whenResumed {
        fragment.projectViewModel
            .setLinkChannel(
                viewFlow.wsDomain,
                fragment.navArgs.prjID,
                fragment.selectedChannelId
            ) {
                // Result states other than success or remote error are ignored.
                if (it is ResultState.OnSuccess<*>) {
                    fragment.navigateUp()
                } else if (it is ResultState.OnRemoteError<*>) {
                    // Code 602 gets its own fixed wrong-input dialog, and every other code goes to
                    // ErrorDialogs with a no-op follow-up.
                    if (it.code == 602) {
                        AlertDialogBuilder(fragment.requireContext()).apply {
                            setTitle(R.string.error_wrong_input)
                            setMessage(R.string.error_direct_message)
                            setPositiveButton(R.string.btn_ok)
                        }.show()
                    } else {
                        ErrorDialogs.showError(fragment.requireContext(), it.code, NoOpAction)
                    }
                }
            }
    }
}
