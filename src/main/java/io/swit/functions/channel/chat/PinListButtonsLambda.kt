/*
 * Fills the unpin confirmation dialog on the pin list. Cancel has no handler. The unpin button,
 * with style 2, runs PinMessageButtonAction for this chat.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.UserChat

internal class PinListButtonsLambda(
    private val fragment: PinListFragment,
    private val chat: UserChat
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.cancel)
        multiButton.rightButton(R.string.actions_unpin, style = 2, onClick = PinMessageButtonAction(fragment, chat))
    }
}
