/*
 * Sets up the chat dialog's two buttons. The right "open" button runs OpenChatOrDmAction with the
 * same chat flag, entity, channel ID and fragment. The left button is labelled cancel and gets no
 * callback here.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class MultiButtonAction(
    private val isChat: Boolean,
    private val entity: ViewFlowEntity,
    private val channelID: String,
    private val fragment: TaskDetailFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override operator fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.rightButton(R.string.open, 0, OpenChatOrDmAction(this.isChat, this.entity, this.channelID, this.fragment))
        builder.leftButton(R.string.cancel)
    }
}
