package io.swit.functions.channel.chat

import dialogs.AppDialog
import io.swit.R
import io.swit.base.database.model.TaskCreateShareResponse

internal class TaskButtonsLambda(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse
) : (AppDialog.ButtonGroup) -> Unit {
    /**
     * Close clears the input queries, and paste-here inserts the created task's link.
     */
    override fun invoke(multiButton: AppDialog.ButtonGroup) {
        multiButton.leftButton(R.string.close, onClick = ChatActionsClickLambda(fragment))
        multiButton.rightButton(R.string.paste_here, onClick = TaskLinkButtonAction(fragment, response))
    }
}
