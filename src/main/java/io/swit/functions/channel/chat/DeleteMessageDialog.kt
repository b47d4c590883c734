/*
 * Builds and shows the delete confirmation dialog for one chat message; the buttons come from
 * DeleteMessageButtons, and only its delete button, through DeleteMessageAction, removes the
 * message.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class DeleteMessageDialog(
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.dialog_delete_title)
            setMessage(R.string.dialog_delete_msg)
            multiButton(DeleteMessageButtons(fragment, chat))
            show()
        }
    }
}
