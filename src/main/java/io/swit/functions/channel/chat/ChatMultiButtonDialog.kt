/*
 * Sets up a yes/no dialog. "No" gets only its label, and "yes" calls ChatRightButtonHandler to
 * join the project for the stored workspace, project and message IDs.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R

class ChatMultiButtonDialog(
    private val fragment: ChatFragment,
    private val wsId: String,
    private val prjId: String,
    private val msgId: String,
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(p1: AlertDialogBuilder.MultiButtonBuilder) {
        p1.leftButton(R.string.no)
        p1.rightButton(
            R.string.yes,
            onClick = ChatRightButtonHandler(fragment, wsId, prjId, msgId)
        )
    }
}
