/*
 * Handles a dialog button click by passing a "chat" RefData link to ViewFlow, built from the
 * project and task IDs and opened on the fragment's activity.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath

internal class ChatInviteButtonHandler(
    private val prjId: String?,
    private val taskId: String?,
    private val fragment: ChatFragment
) : (AlertDialogBuilder, View) -> Unit {

    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        // Null IDs become empty strings, so the RefDataPath is always built.
        ViewFlow.handleRefDataLink(
            "chat",
            RefData(
                RefDataPath(
                    prjID = prjId.orEmpty(),
                    taskID = taskId.orEmpty(),
                ), "chat"
            ),
            fragment.requireActivity()
        )
    }

}
