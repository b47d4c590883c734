/*
 * No-argument action that starts the notification view flow on the task detail screen. It passes
 * the workspace, project and task ids, the notification flow type, and "chat" as the caller.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.consts.Const
import app.dialog.ViewFlow

private class OpenTaskNavigation(
        private val wsID: String,
        private val prjID: String,
        private val taskID: String
    ) : () -> Unit {
        override fun invoke() {
            val bundle = bundleOf(
                "start_destination" to R.id.navTaskDetail,
                "wsID" to wsID,
                "prjID" to prjID,
                "taskID" to taskID, "viewFlowType" to Const.VIEW_FLOW_TYPE.NOTIFICATION, "callFrom" to "chat"
            )

            ViewFlow.startNotification(bundle)

        }
    }
