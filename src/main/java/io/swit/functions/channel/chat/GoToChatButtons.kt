/*
 * Configures a multi-button dialog with the chat title and a single button whose label switches on
 * isChannel. Its click goes to RightButtonClick with the same fragment, id, name and flag, so all
 * navigation happens there.
 */
package io.swit.functions.channel.chat

import io.swit.R
import app.ui.actions.AlertDialogBuilder

/**
 * Sets up the dialog buttons that lead to the channel or chat.
 */
internal class GoToChatButtons(
    private val isChannel: Boolean,
    private val fragment: ChatFragment,
    private val chatId: String,
    private val chatName: String
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setTitle(R.string.st_chat)
        builder.addButton(
            if (isChannel) R.string.st_go_to_the_channel else R.string.st_go_to_the_chat,
            onClick = RightButtonClick(fragment, chatId, chatName, isChannel)
        )
    }
}
