/*
 * Opens a task with the given workspace, project and task IDs in a notification-type view flow
 * marked as called from chat, and then runs onDone.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.consts.Const

class TaskNavigationAction(
    private val fragment: ChatFragment,
    private val wsID: String,
    private val prjID: String,
    private val taskId: String,
    private val onDone: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        ViewFlow.startNotification(
            bundleOf(
                "start_destination" to R.id.taskFragment,
                "wsID" to wsID,
                "prjID" to prjID,
                "taskID" to taskId,
                "viewFlowType" to Const.VIEW_FLOW_TYPE.NOTIFICATION,
                "callFrom" to "chat",
            ),
        )
        // The caller's completion hook runs once the start request has been issued.
        onDone()
    }
}
