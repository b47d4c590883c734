/*
 * Fills the pin dialog's buttons: a no-option button on the left, and on the right textRes with
 * style 0 for outgoing and 2 otherwise, whose click runs PinMessageAction with outgoing as its
 * pinned flag.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.R
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class MessageOptionsButtons(
    private val textRes: Int,
    private val outgoing: Boolean,
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(1), Function1<MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: MultiButtonBuilder) {
        multiButton.leftButton(R.string.common_view_no_option)
        multiButton.rightButton(
            textRes,
            style = if (!outgoing) 2 else 0,
            onClick = PinMessageAction(fragment, chat, outgoing)
        )
    }
}
