package io.swit.functions.channel.options

import io.swit.base.database.model.ViewFlowEntity

/**
 * Adds the task to the chosen channel.
 */
internal class AddToTaskChannelSelectedAction(
    private val fragment: AddToTaskFragment,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        // Despite its name, this holds the channel id and is sent as the first argument.
        val workspaceId = entity.chID
        fragment.workspace.wsID
        fragment.addToChannel(
            workspaceId,
            fragment.taskId,
            fragment.taskTitle,
            arrayOf(fragment.taskSource.id)
        )
    }
}
