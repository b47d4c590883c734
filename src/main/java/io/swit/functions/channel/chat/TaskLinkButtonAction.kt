package io.swit.functions.channel.chat

import android.view.View
import dialogs.AppDialog
import io.swit.base.database.model.TaskCreateShareResponse

internal class TaskLinkButtonAction(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse
) : (AppDialog, View) -> Unit {
    override fun invoke(dialog: AppDialog, v: View) {
        // A link without a path or task id passes an empty string on.
        val taskId = response.switLink.path?.taskID ?: ""
        fragment.handleTaskAction(taskId)
    }
}
