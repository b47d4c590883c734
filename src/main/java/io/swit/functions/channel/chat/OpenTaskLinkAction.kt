/*
 * Right-button handler for the task share dialog: passes the task ID from the response's switLink
 * path to handleTaskAction, or an empty string when the path or ID is null.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import android.view.View
import io.swit.base.database.model.TaskCreateShareResponse
import kotlin.jvm.internal.Lambda

internal class OpenTaskLinkAction(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse,
) : Lambda<Unit>(2), Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(rightButton: AlertDialogBuilder, it: View) {
        fragment.handleTaskAction(response.switLink.path?.taskID ?: "")
    }
}
