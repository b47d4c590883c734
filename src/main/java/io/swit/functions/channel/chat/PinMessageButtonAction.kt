/*
 * Unpins the chat message when the dialog button is pressed. A null channel id is sent as an empty
 * string. The false flag requests removal, and the list refreshes through PinListRefreshAction.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.UserChat

internal class PinMessageButtonAction(
    private val fragment: PinListFragment,
    private val chat: UserChat
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, v: View) {
        fragment.chatViewModel.setPin(chat.chID ?: "", chat.msgID, false, PinListRefreshAction(fragment))
    }
}
