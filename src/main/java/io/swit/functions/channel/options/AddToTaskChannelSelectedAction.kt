package io.swit.functions.channel.options

import io.swit.base.database.model.ViewFlowEntity

/**
 * Shares the message to the chosen task, with the channel of the view flow.
 */
internal class AddToTaskChannelSelectedAction(
    private val fragment: AddToTaskFragment,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        // Despite its name, this holds the channel id and is sent as the first argument.
        val workspaceId = entity.chID
        fragment.shareAttachmentsToTask(
            workspaceId,
            fragment.selectedProjectId,
            fragment.selectedTaskId,
            arrayOf(fragment.args.msgID)
        )
    }
}
