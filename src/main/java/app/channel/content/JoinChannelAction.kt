/*
 * Acts as the click handler for the join dialog's right button. It asks the fragment's
 * joinedChannelViewModel to join chId in wsId, and OnSuccessHandler runs onJoined only if the
 * result is OnSuccess.
 */
package app.channel.content

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.functions.channel.content.ContentFragment

// Helper class for join dialog confirm action
internal class JoinChannelAction(
    private val fragment: ContentFragment,
    private val wsId: String,
    private val chId: String,
    private val onJoined: () -> Unit
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(dialog: AlertDialogBuilder, button: View) {
        val channelViewModel = fragment.joinedChannelViewModel
        channelViewModel.joinChannel(wsId, chId, OnSuccessHandler(onJoined))
    }
}
