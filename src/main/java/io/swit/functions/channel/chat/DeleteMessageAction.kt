/*
 * Right-button handler for the delete dialog: asks chatModel to delete the chat's message and
 * passes DeleteMessageCoroutine, which does nothing, as the follow-up.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import android.view.View
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class DeleteMessageAction(
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(2), Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(rightButton: AlertDialogBuilder, it: View) {
        // A null chID is sent as an empty string, and the builder and view arguments are ignored.
        fragment.chatModel.deleteMessage(
            chat.chID ?: "",
            chat.msgID,
            DeleteMessageCoroutine()
        )
    }
}
