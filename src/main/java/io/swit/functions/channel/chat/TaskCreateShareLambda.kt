/*
 * Shares the selected items as a new task through the chat model and passes the outcome to
 * ChatShareResultHandler.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.TaskCreateShareAttachmentData
import io.swit.base.database.model.ViewFlowEntity

internal class TaskCreateShareLambda(
    private val fragment: ChatFragment,
    private val selectedIds: HashSet<String>
) : (ViewFlowEntity) -> Unit {

    override fun invoke(entity: ViewFlowEntity) {
        val chatModel = fragment.chatModel
        // Only the exact command "mytask" selects "my_task". Every other query, including an empty
        // one, selects "task".
        val type = if (fragment.commandQuery == "mytask") {
            "my_task"
        } else {
            "task"
        }
        val data = fragment.mentionQuery
        // Channel chats send each id as ("message", id, ""), and other chats as ("content", id,
        // entity.chID). For example, ids {"a", "b"} outside a channel yield two "content" entries
        // with the entity's chID. An empty set sends an empty list.
        val fromData = selectedIds.map { id ->
            TaskCreateShareAttachmentData(
                if (fragment.isChannelChat) "message" else "content",
                id,
                if (fragment.isChannelChat) "" else entity.chID
            )
        }
        chatModel.taskCreateShare(type, data, attachmentInfo = fromData, callback = ChatShareResultHandler(fragment, selectedIds))
    }
}
