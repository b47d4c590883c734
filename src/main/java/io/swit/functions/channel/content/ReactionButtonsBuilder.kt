/*
 * Fills the assigned-task dialog: its right button opens task detail at once when the content
 * fragment's view flow type is 5, and otherwise fetches the view flow and switches it to a type-5
 * task-chat flow.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import app.utils.fetchViewFlow
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

class ReactionButtonsBuilder(
    private val contentFragment: ContentFragment,
    private val prjId: String,
    private val taskId: String,
    private val chId: String
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setTitle(R.string.detail_assign_task)
        builder.rightButton(R.string.btn_detail_task) {
            // Starts task detail for this project and task, marked as called from chat, with the
            // given view flow type.
            val command = { it: Int ->
                ViewFlow.startTaskDetailWithoutLauncher(
                    bundleOf(
                        Pair("prjID", prjId), Pair("taskID", taskId),
                        Pair("callFrom", "chat"), Pair("viewFlowType", it)
                    )
                )
            }
            // Replaces the view flow with a type-5 entity for this channel, project and task,
            // navigating through TaskChatNavigation; it runs as the fetch callback.
            val handleClick = {
                contentFragment.viewFlowViewModel.updatetViewFlow(
                    viewFlowData = ViewFlowEntity(
                        5,
                        chID = chId,
                        prjId = prjId,
                        taskId = taskId
                    ), navigation = TaskChatNavigation(chId, prjId, taskId)
                )
            }
            // With view flow type 5 already active the task detail opens at once.
            if (contentFragment.args.value == 5) command(5)
            else contentFragment.fetchViewFlow(coroutineScope = io.swit.functions.channel.content.ViewFlowFetchCoroutine(), callBack = handleClick.nullDataCallBack())
        }
    }

}
