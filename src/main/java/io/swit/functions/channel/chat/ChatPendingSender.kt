/*
 * Resends a chat message after marking it pending. A message with no assets goes straight to
 * sendMsg, and one with assets is sent again through SendFileAction after the view flow loads.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.UserChat

class ChatPendingSender(private val fragment: ChatFragment, private val chat: UserChat) : Function0<Unit> {
    override fun invoke() {
        fragment.chatModel.setChatToPending(chat.msgID)
        if (chat.chatAssets.isNullOrEmpty()) {
            fragment.chatModel.sendMsg(chat.msg, chat.msgID, null, chat.isOutcome)
        } else {
            fragment.launchWithResult(ViewFlowCoroutine(fragment), SendFileAction(fragment, chat))
        }
    }
}
