/*
 * Updates the view flow with a new notification-type entry for the given workspace, project and
 * task, and passes TaskNavigationAction as the update's callback. The view flow this callback
 * receives is not used.
 */
package io.swit.functions.channel.chat

import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity

class ViewFlowUpdateCallback(
    private val fragment: ChatFragment,
    private val wsID: String,
    private val prjID: String,
    private val taskId: String,
    private val onDone: () -> Unit,
) : Function1<ViewFlowEntity, Unit> {
    override fun invoke(p1: ViewFlowEntity) {
        fragment.viewFlowViewModelOf.updatetViewFlow(
            ViewFlowEntity(
                viewFlowType = Const.VIEW_FLOW_TYPE.NOTIFICATION,
                wsID = wsID,
                prjID = prjID,
                taskID = taskId,
            ),
            TaskNavigationAction(fragment, wsID, prjID, taskId, onDone)
        )
    }
}
