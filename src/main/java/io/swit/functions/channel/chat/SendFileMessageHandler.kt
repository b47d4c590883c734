/*
 * Starts a background upload of the fragment's attachments to the entity's workspace and channel,
 * then resets the composer on the UI thread.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.BackgroundSendFileMessageService

internal class SendFileMessageHandler(
    private val fragment: ChatFragment,
    private val firstText: String,
    private val secondText: String
) : (ViewFlowEntity) -> Unit {

    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        BackgroundSendFileMessageService.startUploadService(
            type = if (fragment.isChannelChat) 999 else 995,
            wsID = viewFlowEntity.wsID,
            chID = viewFlowEntity.chID,
            uuid = firstText,
            message = secondText,
            uploadUris = ArrayList(fragment.attachments),
        )

        // CollapsePanelRunnable touches views, so it is posted to the UI thread.
        fragment.requireActivity().runOnUiThread(CollapsePanelRunnable(fragment))
    }
}
