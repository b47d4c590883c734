package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class ChatMultiButtonDialogLambda(
    private val prjId: String?,
    private val taskId: String?,
    private val fragment: ChatFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.rightButton(
            R.string.ok,
            onClick = ChatInviteButtonHandler(prjId, taskId, fragment)
        )
        // The handler runs on the primary (confirm) button; the secondary button has none.
        builder.leftButton(R.string.cancel)
    }
}
