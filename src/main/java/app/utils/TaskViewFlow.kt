/*
 * A view flow for a task whose bundle is built once at construction. It carries the workspace,
 * project, task and target IDs, the caller tag, a toolbar-hide flag, the inherited viewFlowType
 * and the notification type, for fragments shown in profile_detail_container.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

class TaskViewFlow(
    mnType: String?, viewFlowEntity: ViewFlowEntity,
    prjID: String, taskID: String?, targetID: String = "", callFrom: String = ""
) : BaseViewFlow(mnType, viewFlowEntity) {

    override val bundle: Bundle
    private var targetId = ""
    private var callFrom: String? = ""
    private var isHideToolbar = false
    override val containerId: Int
        get() = R.id.profile_detail_container

    override val toolbarId: Int
        get() = R.id.tasks_fragment_toolbar

    init {
        targetId = targetID
        this.callFrom = callFrom
        isHideToolbar = false
        // isHideToolbar is always false here, and targetID and callFrom default to empty strings.
        bundle = bundleOf(
            "wsID" to viewFlowEntity.wsID,
            "prjID" to prjID,
            "taskID" to taskID,
            "targetID" to targetId,
            "callFrom" to this.callFrom,
            "isHideToolbar" to isHideToolbar,
            "viewFlowType" to viewFlowType,
            "notification_type" to mnType
        )
    }
}
