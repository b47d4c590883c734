/*
 * Click handler for a chat item that derives a workspace ID and a log ID from the chat, then asks
 * the task detail view model to validate that log. The result goes to a ValidationResultHandler.
 * On success, that handler passes a project ID to a JoinProjectChecker built here with the
 * workspace ID and an error display bound to the same view.
 */
package io.swit.functions.channel.content

import android.view.View
import io.swit.base.database.model.UserChat
import kotlinx.coroutines.CoroutineScope

class ChatValidationBinder internal constructor(
    private val uChat: UserChat,
    private val target: ContentFragment,
    private val binding: View,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        // workspace of the first message, else of the first backlog, else of the chat itself
        val wsID: String? =
            if (!uChat.messages.isNullOrEmpty()) {
                uChat.messages[0].wsID
            } else {
                if (uChat.backlogs.isNullOrEmpty()) {
                    uChat.wsID ?: ""
                } else {
                    if (uChat.backlogs[0].wsID.isNullOrBlank()) {
                        uChat.wsID
                    } else {
                        uChat.backlogs[0].wsID
                    }
                }
            }
        // The first backlog's log ID wins even when messages exist. With no backlogs and no
        // message task, the result is an empty string; a null backlog log ID becomes empty only
        // when passed below.
        val logID: String? =
            if (!uChat.backlogs.isNullOrEmpty()) uChat.backlogs[0].logID else uChat.messages.firstOrNull()?.task?.logID ?: ""
        val onValid =
            JoinProjectChecker(
                target,
                wsID,
                ErrorMessageDisplay(binding),
                binding,
                logID,
            )
        target.taskDetailViewModel.checkValidation(
            logID ?: "",
            ValidationResultHandler(onValid, target, binding),
        )
    }
}
