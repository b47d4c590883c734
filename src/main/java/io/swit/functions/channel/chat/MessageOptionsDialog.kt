/*
 * Shows the pin dialog for a message, picking the title, message and right-button text by isOwn;
 * MessageOptionsButtons gets isOwn as its outgoing flag, so isOwn also sets the button style and
 * the value PinMessageAction passes to setPin.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class MessageOptionsDialog(
    private val isOwn: Boolean,
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val title = if (isOwn) R.string.common_pin_by_me else R.string.common_pin_by_member
        val caption = if (isOwn) R.string.common_pin_message_warning else R.string.pin_master_warning

        val options = if (isOwn) R.string.btn_pin else R.string.btn_pin_unpin
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(title)
            setMessage(caption)
            multiButton(MessageOptionsButtons(options, isOwn, fragment, chat))
            show()
        }
    }
}
