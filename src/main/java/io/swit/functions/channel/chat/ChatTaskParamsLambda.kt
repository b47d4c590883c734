/*
 * Opens task detail for the given task ID, using the fragment's command query as the project ID
 * and "chat" as the caller.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.consts.Const

internal class ChatTaskParamsLambda(
    private val fragment: ChatFragment,
    private val taskId: String,
) : (Int?) -> Unit {

    /**
     * A null type falls back to Const.VIEW_FLOW_TYPE.PROJECT.
     */
    override fun invoke(type: Int?) {
        ViewFlow.startTaskDetailWithoutLauncher(
            bundleOf(
                "prjID" to fragment.commandQuery,
                "taskID" to taskId,
                "callFrom" to "chat",
                "viewFlowType" to (type ?: Const.VIEW_FLOW_TYPE.PROJECT)
            )
        )
    }
}
