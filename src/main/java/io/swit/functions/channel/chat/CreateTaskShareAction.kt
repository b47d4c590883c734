/*
 * Turns the selected message IDs into task-creation attachments and sends them to the chat model,
 * together with the fragment's current query, last typed text and draft text. ShareResultCallback
 * receives the result along with the same ID set.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.TaskCreateShareAttachmentData
import io.swit.base.database.model.ViewFlowEntity

class CreateTaskShareAction(
    private val fragment: ChatFragment,
    private val selectedMessageIds: HashSet<String>
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        val chatModel = fragment.chatModel
        // A command query of "mytask" targets a personal task and uses the reply text as the
        // target ID; any other query becomes the target ID itself.
        val shareType = if (fragment.commandQuery == "mytask") "new_my_task" else "new_task"
        val shareAs = if (fragment.commandQuery == "mytask") fragment.replyText else fragment.commandQuery
        val lastTyped = fragment.lastTyped
        val draftText = fragment.draftText
        val attachments = ArrayList<TaskCreateShareAttachmentData>(selectedMessageIds.size)
        for (messageId in selectedMessageIds) {
            // Channel chats attach whole messages with an empty sub ID, while other chats attach
            // content with the view flow's channel ID as the sub ID.
            val contentType = if (fragment.isChannelChat) "message" else "content"
            val chId = if (fragment.isChannelChat) "" else viewFlowEntity.chID
            attachments.add(
                TaskCreateShareAttachmentData(
                    attachment_type = contentType,
                    attachment_id = messageId,
                    attachment_sub_id = chId
                )
            )
        }
        chatModel.taskCreateShare(
            targetType = shareType,
            targetID = shareAs,
            title = lastTyped,
            content = draftText,
            attachmentInfo = attachments,
            callback = ShareResultCallback(fragment, selectedMessageIds)
        )
    }
}
