/*
 * Sets up a two-button dialog. Cancel on the left navigates the fragment up, and Join on the right
 * sends the join request and calls onJoined on success.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.ui.actions.AlertDialogBuilder

internal class MultiButtonSetup(
    private val fragment: ChatFragment,
    private val wsDomain: String,
    private val channelId: String,
    private val onJoined: () -> Unit
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(buttonBuilder: AlertDialogBuilder.MultiButtonBuilder) {
        // A new listener is built on every click; the clicked view is passed through to it.
        buttonBuilder.leftButton(R.string.cancel) { NavigateUpClickListener(fragment)(it) }

        buttonBuilder.rightButton(
            R.string.join,
            onClick = JoinChannelClickListener(fragment, wsDomain, channelId, onJoined)
        )
    }
}
