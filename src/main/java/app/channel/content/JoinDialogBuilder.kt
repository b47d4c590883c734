/*
 * Sets up the join dialog's two buttons. The left button gets only a text resource, with no click
 * handler here. The right button gets a JoinChannelAction carrying the fragment, both ids and
 * onJoined.
 */
package app.channel.content

import app.ui.actions.AlertDialogBuilder
import io.swit.functions.channel.content.ContentFragment

// Helper class for join dialog buttons
internal class JoinDialogBuilder(
    private val fragment: ContentFragment,
    private val wsId: String,
    private val chId: String,
    private val onJoined: () -> Unit
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(buttonBuilder: AlertDialogBuilder.MultiButtonBuilder) {
        buttonBuilder.leftButton(0x7f1404c6)
        buttonBuilder.rightButton(0x7f140707, onClick = JoinChannelAction(fragment, wsId, chId, onJoined))
    }
}
