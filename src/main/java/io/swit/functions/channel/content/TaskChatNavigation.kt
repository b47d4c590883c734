/*
 * Starts a notification-type view flow for the given task. It bundles the workspace, project and
 * task IDs with a fixed start destination and marks the call as coming from chat.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.consts.Const

class TaskChatNavigation(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String,
) : Function0<Unit> {
    override fun invoke() {
        ViewFlow.startNotification(
            bundleOf(
                "start_destination" to 2131364383,
                "wsID" to wsID,
                "prjID" to prjID,
                "taskID" to taskID,
                "viewFlowType" to Const.VIEW_FLOW_TYPE.NOTIFICATION,
                "callFrom" to "chat",
            ),
        )
    }
}
