/*
 * Starts a background upload of the fragment's attachments with the message id and text, then
 * clears the input on the UI thread. Channel chats pass 999 as the first argument and other chats
 * pass 995.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Chat
import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.BackgroundSendFileMessageService

internal class SendFileMessageLambda(
    private val chat: Chat,
    private val fragment: ChatFragment
) : (ViewFlowEntity) -> Unit {

    override fun invoke(entity: ViewFlowEntity) {
        BackgroundSendFileMessageService.startUploadService(
            if (fragment.isChannelChat) {
                999
            } else {
                995
            },
            entity.wsID,
            entity.chID,
            uuid = chat.msgID,
            message = chat.msg,
            uploadUris = fragment.attachments
        )
        // runOnUiThread runs the clearing on the main thread whichever thread invoke is called
        // from.
        fragment.requireActivity().runOnUiThread(ClearInputRunnable(fragment))
    }
}
