/*
 * Builds the two buttons of the task-share result dialog. Close clears the mention query, command
 * query and reply text through ChatActionsClickLambda. Paste here opens the created task through
 * TaskLinkButtonAction.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.TaskCreateShareResponse

internal class TaskButtonsLambda(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.close) { ChatActionsClickLambda(fragment)(it) }
        multiButton.rightButton(R.string.paste_here, onClick = TaskLinkButtonAction(fragment, response))
    }
}
