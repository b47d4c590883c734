/*
 * Fills the delete confirmation dialog's buttons: a cancel button on the left with no click
 * handler, and a delete button on the right whose click runs DeleteMessageAction for the same
 * chat.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.R
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class DeleteMessageButtons(
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(1), Function1<MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: MultiButtonBuilder) {
        multiButton.leftButton(R.string.btn_cancel)
        multiButton.rightButton(
            R.string.btn_delete,
            style = 2,
            onClick = DeleteMessageAction(fragment, chat)
        )
    }
}
