/*
 * Right-button handler for the pin dialog: it stores the chat's msgID in lastMessageId, then calls
 * setPin with the chat ID, or an empty string, along with msgID and the pinned flag.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import android.view.View
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class PinMessageAction(
    private val fragment: ChatFragment,
    private val chat: UserChat,
    private val pinned: Boolean,
) : Lambda<Unit>(2), Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(rightButton: AlertDialogBuilder, it: View) {
        fragment.lastMessageId = chat.msgID
        fragment.chatModel.setPin(chat.chID ?: "", chat.msgID, pinned)
    }
}
