/*
 * Handles the dialog's paste-here button by passing the created task's id to the fragment's
 * handleTaskAction.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.TaskCreateShareResponse

internal class TaskLinkButtonAction(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, v: View) {
        // A missing path or task id is passed on as an empty string rather than skipping the call.
        val taskId = response.switLink.path?.taskID ?: ""
        fragment.handleTaskAction(taskId)
    }
}
