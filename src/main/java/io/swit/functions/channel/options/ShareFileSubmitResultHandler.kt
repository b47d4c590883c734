/*
 * Handles a share submission result. Success finishes with the chosen or argument workspace and
 * the first selected channel, passing false where the send action passes true. A remote error
 * shows an error dialog whose callback re-checks the send button.
 */
package io.swit.functions.channel.options

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState

internal class ShareFileSubmitResultHandler(
    private val fragment: ShareFileFragment,
) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        if (state is ResultState.OnSuccess<*>) {
            val wsId = fragment.workspace?.wsID ?: fragment.args.wsID
            val chId = fragment.selectedChannels.firstOrNull()?.chID ?: ""
            fragment.finishWithSelection(wsId, chId, false)
        } else if (state is ResultState.OnRemoteError) {
            val ctx = fragment.requireContext()
            ErrorDialogs.showError(
                ctx,
                state.code,
                ShareFileSendButtonUpdater(fragment)
            )
        }
    }
}
