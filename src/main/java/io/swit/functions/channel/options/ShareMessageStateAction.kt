/*
 * Handles a share result: the ghost menu is made clickable again, success finishes sharing, and a
 * remote error shows an error dialog for its code. Any other state changes nothing else.
 */
package io.swit.functions.channel.options

import io.swit.R
import app.dialog.ErrorDialogs
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState

class ShareMessageStateAction(private val fragment: ShareMessageFragment, private val state: ResultState<Any>) : Function0<Unit> {
    override fun invoke() {
        // Runs before the branch, so every outcome makes the menu clickable again. A missing menu
        // is skipped through the safe call.
        fragment.getGhostMenu(R.id.shareMessageGhostState)?.isClickable = true
        when (state) {
            is ResultState.OnSuccess -> {
                // Direct messages use "dm", and non-premium companies use the wsID from the
                // arguments. Premium companies use the chosen workspace, or an empty string if
                // none is set.
                val toId = when {
                    fragment.isDirectMessage() -> "dm"
                    !Company.isPremium() -> fragment.args.wsID
                    else -> fragment.workspace?.wsID ?: ""
                }
                val toChannel = fragment.selectedChannels.firstOrNull()?.chID ?: ""
                fragment.finishSharing(toId, toChannel, fragment.isDirectMessage())
            }
            is ResultState.OnRemoteError -> {
                // NoOpAction2 makes closing the error dialog do nothing further.
                ErrorDialogs.showError(fragment.requireContext(), state.code, NoOpAction2)
            }
            else -> {

            }
        }
    }
}
