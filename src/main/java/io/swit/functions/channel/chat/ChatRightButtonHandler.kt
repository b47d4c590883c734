/*
 * Click handler for a dialog's confirm button. It asks the chat fragment to join the project given
 * by the stored workspace, project and message IDs, and ignores the dialog and view arguments.
 */
package io.swit.functions.channel.chat

import android.view.View
import app.ui.actions.AlertDialogBuilder

class ChatRightButtonHandler(
    private val fragment: ChatFragment,
    private val wsId: String,
    private val prjId: String,
    private val msgId: String,
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        fragment.joinProject2(wsId, prjId, msgId)
    }
}
