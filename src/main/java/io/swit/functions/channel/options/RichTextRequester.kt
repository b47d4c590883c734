/*
 * Reads the editor's rich text through a callback. If the fragment has both a channel and an
 * attachment, it clears the editor and sends the attachment with the text as its body. It then
 * collects the last view flow, broadcasts MOVE_LOCATION locally, and finishes the activity. If
 * either value is missing, nothing is sent and the editor keeps its text.
 */
package io.swit.functions.channel.options
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.content.Intent
import utils.collectWithLifecycle
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.Attachment
import io.swit.base.database.model.ChatAttachmentBody
import io.swit.base.database.model.ViewFlowEntity

class RichTextRequester(private val fragment: AttachToChannelFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.view?.findViewById<QuillEditor>(2131364791)?.getRichText { message ->
                    if (fragment.channel != null && fragment.attachment != null) {
                        fragment.view?.findViewById<QuillEditor>(2131364791)?.clear()
                        // The single attachment file is wrapped in a one-element list inside a
                        // single Attachment.
                        fragment.chatViewModel.sendChatAttachment(ChatAttachmentBody(
                            chID = fragment.channel?.chID ?: "",
                            attachments = listOf(Attachment(files = listOf(fragment.attachment))),
                            body = message
                        ))
                        // Collection is tied to the fragment's lifecycle. Each emitted view flow
                        // sends the broadcast first and then finishes the activity.
                        collectWithLifecycle(fragment, { fragment.viewFlowViewModel.getLastViewFlow(2) }) { lastViewFlow: ViewFlowEntity? ->
                            val broadcastManager = LocalBroadcastManager.getInstance(fragment.requireContext())
                            broadcastManager.sendBroadcast(Intent(
                                "MOVE_LOCATION").apply {
                                // only move when the last viewed channel is another one
                                if (lastViewFlow?.chID != (fragment.channel?.chID ?: "")) {
                                    putExtra("wsID", fragment.channel?.wsID ?: "")
                                    putExtra("chID", fragment.channel?.chID ?: "")
                                }
                            })
                            fragment.finishBaseActivity()
                        }
                    }
        }
    }
}
