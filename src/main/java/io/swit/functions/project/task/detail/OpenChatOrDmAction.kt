/*
 * Dialog button callback that opens a conversation and then finishes the hosting activity. For a
 * chat it sends a chat RefData link built from the workspace and channel IDs. Otherwise it passes
 * the channel ID to the notification-link handler.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

internal class OpenChatOrDmAction(
    private val isChat: Boolean,
    private val entity: ViewFlowEntity,
    private val channelID: String,
    private val fragment: TaskDetailFragment
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        if (this.isChat) {
            ViewFlow.handleRefDataLink("chat", RefData(path = RefDataPath(wsID = this.entity.wsID, chID = this.channelID), type = "chat"), this.fragment.requireActivity(), true)
        } else {
            ViewFlow.handleNotificationLink("valvidex", listOf(this.channelID, ""), this.fragment.requireActivity())
        }
        // Runs after either branch, so the activity closes whichever link was handled.
        this.fragment.finishBaseActivity()
    }
}
