/*
 * Dialog button handler that asks the fragment's joined-channel view model to join the given
 * channel in the given workspace; it runs onJoined only after a successful result.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class JoinChannelClickListener(
    private val fragment: ChatFragment,
    private val wsDomain: String,
    private val channelId: String,
    private val onJoined: () -> Unit
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        // Once the fragment is detached, a tap sends no join request.
        if (fragment.isAdded) {
            fragment.joinedChannelViewModel.joinChannel(
                wsDomain, channelId, OnSuccessCallback(onJoined)
            )
        }
    }
}
