/*
 * Handles the dialog's right button: it leaves the task detail screen, then opens either a chat
 * link or a notification link built from the two ids.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder
import app.dialog.ViewFlow
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath

internal class RightButtonAction2(
    private val fragment: TaskDetailFragment,
    private val openChat: Boolean,
    private val firstId: String,
    private val secondId: String
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        fragment.navigateUp()
        if (openChat) {
            ViewFlow.Companion.openRefDataLink(
                "chat",
                RefData(RefDataPath(receiverID = firstId, roomId = secondId), "chat"),
                null
            )
        } else {
            // firstId is read only on the chat path; here secondId is sent in a two-entry list
            // whose second entry is empty.
            ViewFlow.Companion.handleNotificationLink(
                "valvidex",
                listOf(secondId, ""),
                null
            )
        }
    }
}
